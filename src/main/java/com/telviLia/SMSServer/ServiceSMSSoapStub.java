/*
 * Acts as the SOAP client for TelviLia's SMS service. Each public operation hands its operation
 * name, expected XSD return type, parameter element names and string values to the private invoke.
 * invoke builds a new Axis Call for every request, configured for wrapped document/literal. It
 * sends every argument as an untyped string element in the service namespace and reads the answer
 * from the element named after the operation plus "Result". The endpoint given to the constructor
 * is kept in the Stub fields that every call reads.
 */
package com.telviLia.SMSServer;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;

/**
 * Client SOAP 1.1 document/literal (wrapped) du service ServiceSMS de TelviLia.
 */
public class ServiceSMSSoapStub extends Stub implements ServiceSMSSoap {

    private static final String NAMESPACE = "http://SMSServer.telviLia.com";

    /**
     * Only stores the service and endpoint in the inherited Stub fields, which invoke reads on
     * each call.
     */
    public ServiceSMSSoapStub(URL endpointURL, Service service) throws AxisFault {
        super.service = service;
        super.cachedEndpoint = endpointURL;
    }

    public String getStatus(String messageID) throws RemoteException {
        // The single messageID element is read back as an xsd:string.
        return (String) invoke("GetStatus", Constants.XSD_STRING, new String[] {"messageID"}, messageID);
    }

    public long getCredit(String userKey, String accessKey, String accountSID) throws RemoteException {
        // The result is declared xsd:long, so Axis returns a Long that is unboxed here.
        return (Long) invoke("GetCredit", Constants.XSD_LONG,
            new String[] {"userKey", "accessKey", "accountSID"}, userKey, accessKey, accountSID);
    }

    public int sendSmsText(String userKey, String accessKey, String accountSID, String destinationNumbers, String messageText, String messageSender) throws RemoteException {
        // The six names and values must stay in the same order, because invoke pairs them by index
        // and the server reads them by element name.
        return (Integer) invoke("SendSmsText", Constants.XSD_INT,
            new String[] {"userKey", "accessKey", "accountSID", "destinationNumbers", "messageText", "messageSender"},
            userKey, accessKey, accountSID, destinationNumbers, messageText, messageSender);
    }

    // Appelle l'operation : un element par parametre, la reponse dans <operation>Result.
    private Object invoke(String operation, QName returnType, String[] names, String... values) throws RemoteException {
        Call call;
        try {
            // Every call gets its own Call, so settings from one operation never carry over to the
            // next.
            call = _createCall();
        }
        catch (ServiceException e) {
            // Wraps the ServiceException in an AxisFault, which is a RemoteException, so callers
            // only deal with the declared exception.
            throw AxisFault.makeFault(e);
        }
        call.setTargetEndpointAddress(cachedEndpoint);
        call.setPortName(cachedPortName);
        call.setUseSOAPAction(true);
        call.setSOAPActionURI(NAMESPACE + "/" + operation);
        // Wrapped style makes each parameter a child of the operation element rather than of the
        // SOAP body itself.
        call.setOperationStyle(Style.WRAPPED);
        call.setOperationUse(Use.LITERAL);
        // Literal use needs no SOAP encoding style on the message.
        call.setEncodingStyle(null);
        // Leaves out xsi:type attributes, which a literal schema does not expect.
        call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        call.setOperationName(new QName(NAMESPACE, operation));
        // Loops over names, so values must have at least as many entries; every parameter is
        // declared as a string whatever the operation.
        for (int i = 0; i < names.length; i++) {
            call.addParameter(new QName(NAMESPACE, names[i]), Constants.XSD_STRING, String.class, ParameterMode.IN);
        }
        call.setReturnType(returnType);
        // For SendSmsText, the answer is read from the SendSmsTextResult element.
        call.setReturnQName(new QName(NAMESPACE, operation + "Result"));
        return call.invoke(values);
    }
}
