/*
 * Acts as the SOAP client for Redcoal's rpc/encoded ISOAPServer. Each public operation passes
 * invoke its operation name, return type, a space-separated list of part names and the matching
 * values, Holders included. invoke pairs names with values by index and picks each part's XSD type
 * from the value's Java class. It declares each Holder as an OUT part and everything else as IN,
 * sending only the IN values. After the call, it copies the output parts back into the Holders by
 * name and returns the "return" part.
 */
package org.tempuri;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.Service;
import javax.xml.rpc.holders.DoubleHolder;
import javax.xml.rpc.holders.Holder;
import javax.xml.rpc.holders.IntHolder;
import javax.xml.rpc.holders.StringHolder;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.utils.JavaUtils;

/**
 * Client SOAP 1.1 rpc/encoded du serveur SOAP de Redcoal (ISOAPServer).
 */
public class ISOAPServerbindingStub extends Stub implements ISOAPServer {

    /**
     * Names the operations and builds their SOAPAction with a '#' separator, for example
     * "urn:SOAPServerImpl-ISOAPServer#SendTextSMS".
     */
    private static final String NAMESPACE = "urn:SOAPServerImpl-ISOAPServer";

    public ISOAPServerbindingStub(URL endpointURL, Service service) throws AxisFault {
        super.service = service;
        super.cachedEndpoint = endpointURL;
    }

    public int sendTextSMS(String userName, String passWord, String toAddresses, String fromAddress, String message, String reference, int status, StringHolder messageID) throws RemoteException {
        // status is boxed to an Integer and sent as xsd:int; messageID is a StringHolder, so
        // MessageID becomes an OUT part filled in after the call.
        return (Integer) invoke("SendTextSMS", Constants.XSD_INT, "UserName PassWord ToAddresses FromAddress Message Reference Status MessageID",
            userName, passWord, toAddresses, fromAddress, message, reference, status, messageID);
    }

    public int sendBinarySMS(String userName, String passWord, String toAddresses, byte[] data, String fromAddress, String reference, int status, StringHolder messageID) throws RemoteException {
        // The byte[] data is sent as a base64 part; the remaining arguments follow the same
        // pattern as sendTextSMS.
        return (Integer) invoke("SendBinarySMS", Constants.XSD_INT, "UserName PassWord ToAddresses Data FromAddress Reference Status MessageID",
            userName, passWord, toAddresses, data, fromAddress, reference, status, messageID);
    }

    public int sendBinarySMSByContent(String userName, String passWord, String toAddresses, byte[] data, String fromAddress, String reference, int status, int contentType, StringHolder messageID) throws RemoteException {
        // contentType is a second int, so it goes out as another xsd:int part after Status.
        return (Integer) invoke("SendBinarySMSByContent", Constants.XSD_INT, "UserName PassWord ToAddresses Data FromAddress Reference Status ContentType MessageID",
            userName, passWord, toAddresses, data, fromAddress, reference, status, contentType, messageID);
    }

    public int sendWAPSI(String userName, String passWord, String toAddress, String URL, String fromAddress, String reference, StringHolder messageIDs) throws RemoteException {
        // The URL parameter is an IN string here; messageIDs is the only OUT part.
        return (Integer) invoke("SendWAPSI", Constants.XSD_INT, "UserName PassWord ToAddress URL FromAddress Reference MessageIDs",
            userName, passWord, toAddress, URL, fromAddress, reference, messageIDs);
    }

    public int createMMS(String userName, String passWord, StringHolder mMSID) throws RemoteException {
        // mMSID is a Holder, so CreateMMS sends just the two credentials and receives MMSID back.
        return (Integer) invoke("CreateMMS", Constants.XSD_INT, "UserName PassWord MMSID", userName, passWord, mMSID);
    }

    public int addMMSContent(String userName, String passWord, String mMSID, byte[] data, String contentID) throws RemoteException {
        return (Integer) invoke("AddMMSContent", Constants.XSD_INT, "UserName PassWord MMSID Data ContentID",
            userName, passWord, mMSID, data, contentID);
    }

    public int sendMMS(String userName, String passWord, String toAddresses, String fromAddress, String reference, String mMSID, StringHolder messageID) throws RemoteException {
        return (Integer) invoke("SendMMS", Constants.XSD_INT, "UserName PassWord ToAddresses FromAddress Reference MMSID MessageID",
            userName, passWord, toAddresses, fromAddress, reference, mMSID, messageID);
    }

    public int checkMessageStatus(String userName, String passWord, String messageReferences, StringHolder response) throws RemoteException {
        return (Integer) invoke("CheckMessageStatus", Constants.XSD_INT, "UserName PassWord MessageReferences Response",
            userName, passWord, messageReferences, response);
    }

    public int getPropertyPage(String userName, String passWord, StringHolder URL, boolean raw) throws RemoteException {
        // Here URL is a StringHolder and comes back as an OUT part, while raw is boxed and sent as
        // xsd:boolean.
        return (Integer) invoke("GetPropertyPage", Constants.XSD_INT, "UserName PassWord URL Raw", userName, passWord, URL, raw);
    }

    public int getCreditsLeft(String userName, String passWord, DoubleHolder credits) throws RemoteException {
        // The DoubleHolder is declared xsd:double, and the returned Credits value is copied into
        // it.
        return (Integer) invoke("GetCreditsLeft", Constants.XSD_INT, "UserName PassWord Credits", userName, passWord, credits);
    }

    public int getLicenseInformation(String userName, String passWord, StringHolder information) throws RemoteException {
        return (Integer) invoke("GetLicenseInformation", Constants.XSD_INT, "UserName PassWord Information",
            userName, passWord, information);
    }

    public int getIncomingMessage(String userName, String passWord, String reference, StringHolder toAddress, StringHolder fromAddress, StringHolder message, IntHolder type) throws RemoteException {
        // Four Holders come back; the IntHolder part Type is declared xsd:int.
        return (Integer) invoke("GetIncomingMessage", Constants.XSD_INT, "UserName PassWord Reference ToAddress FromAddress Message Type",
            userName, passWord, reference, toAddress, fromAddress, message, type);
    }

    public int enterSchedule(String userName, String passWord, String toAddresses, String fromAddress, String message, String reference, double runStart, double runAfter, int runCount) throws RemoteException {
        // runStart and runAfter are boxed to Double and sent as xsd:double; runCount goes out as
        // xsd:int.
        return (Integer) invoke("EnterSchedule", Constants.XSD_INT, "UserName PassWord ToAddresses FromAddress Message Reference RunStart RunAfter RunCount",
            userName, passWord, toAddresses, fromAddress, message, reference, runStart, runAfter, runCount);
    }

    public int enterScheduleExt(String userName, String passWord, String toAddresses, String fromAddress, String message, String reference, double runStart, double runAfter, int runCount, StringHolder scheduleID) throws RemoteException {
        return (Integer) invoke("EnterScheduleExt", Constants.XSD_INT, "UserName PassWord ToAddresses FromAddress Message Reference RunStart RunAfter RunCount ScheduleID",
            userName, passWord, toAddresses, fromAddress, message, reference, runStart, runAfter, runCount, scheduleID);
    }

    public int deleteSchedule(String userName, String passWord, String scheduleID) throws RemoteException {
        return (Integer) invoke("DeleteSchedule", Constants.XSD_INT, "UserName PassWord ScheduleID", userName, passWord, scheduleID);
    }

    public int getListNames(String userName, String passWord, StringHolder response) throws RemoteException {
        return (Integer) invoke("GetListNames", Constants.XSD_INT, "UserName PassWord Response", userName, passWord, response);
    }

    public int getListEntries(String userName, String passWord, int listID, StringHolder response) throws RemoteException {
        return (Integer) invoke("GetListEntries", Constants.XSD_INT, "UserName PassWord ListID Response",
            userName, passWord, listID, response);
    }

    public int registerAccount(String userName, String passWord, String name, String company, int language) throws RemoteException {
        return (Integer) invoke("RegisterAccount", Constants.XSD_INT, "UserName PassWord Name Company Language",
            userName, passWord, name, company, language);
    }

    public String redWebServiceVersion() throws RemoteException {
        // With no values the loop never runs, so the empty part list (split into one empty name)
        // is never read and the request has no parts.
        return (String) invoke("RedWebServiceVersion", Constants.XSD_STRING, "");
    }

    // Appelle l'operation : chaque valeur est une partie de la requete, chaque Holder une partie
    // de la reponse, renseignee apres l'appel ; le resultat est la partie "return".
    private Object invoke(String operation, QName returnType, String parts, Object... values) throws RemoteException {
        // names[i] must match values[i] in order, with at least as many names as values; a missing
        // name throws inside the try and surfaces as an AxisFault.
        String[] names = parts.split(" ");
        // Collects only the IN values, in declaration order, as the arguments for Call.invoke.
        List<Object> in = new ArrayList<Object>();
        try {
            Call call = _createCall();
            call.setTargetEndpointAddress(cachedEndpoint);
            call.setPortName(cachedPortName);
            call.setUseSOAPAction(true);
            call.setSOAPActionURI(NAMESPACE + "#" + operation);
            call.setOperationStyle(Style.RPC);
            call.setOperationUse(Use.ENCODED);
            call.setEncodingStyle(Constants.URI_SOAP11_ENC);
            // Turns off multi-ref serialisation, so each value is written inline in its part
            // instead of as an href to a separate element.
            call.setProperty(AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
            call.setOperationName(new QName(NAMESPACE, operation));
            for (int i = 0; i < values.length; i++) {
                Object v = values[i];
                // Checks byte[] first, then int, double and boolean, including their Holders;
                // anything else, a null value or a StringHolder included, is typed xsd:string.
                QName type = v instanceof byte[] ? Constants.XSD_BASE64
                    : v instanceof Integer || v instanceof IntHolder ? Constants.XSD_INT
                    : v instanceof Double || v instanceof DoubleHolder ? Constants.XSD_DOUBLE
                    : v instanceof Boolean ? Constants.XSD_BOOLEAN : Constants.XSD_STRING;
                // Part names are unqualified strings, as rpc/encoded parts are not
                // namespace-qualified.
                call.addParameter(names[i], type, v instanceof Holder ? ParameterMode.OUT : ParameterMode.IN);
                if (!(v instanceof Holder)) {
                    in.add(v);
                }
            }
            call.setReturnType(returnType);
            // The result is the unqualified "return" element; callers cast it to Integer for
            // xsd:int or String for xsd:string.
            call.setReturnQName(new QName("", "return"));
            Object result = call.invoke(in.toArray());
            // Output parts are keyed by QName, so each lookup below uses the empty namespace plus
            // the part name, for example MessageID.
            Map output = call.getOutputParams();
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof Holder) {
                    JavaUtils.setHolderValue(values[i], output.get(new QName("", names[i])));
                }
            }
            return result;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            // Any other failure, such as a mismatched name list, becomes an AxisFault to fit the
            // RemoteException signature.
            throw AxisFault.makeFault(e);
        }
    }
}
