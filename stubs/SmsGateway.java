// Stand-in for the two SMS gateways that EnvoiSMS calls, TelviLia's ServiceSMS and Redcoal's
// ISOAPServer, for runs and tests on this machine: not the real services. It answers SendSmsText
// and SendTextSMS on localhost, checks them against the accounts of stubs/accounts.properties,
// debits one credit a destination, and prints each accepted SMS on its standard output.
// Start it from the project root: java stubs/SmsGateway.java 8089 (port 0: any free port).
// The program reaches it through the JVM's proxy settings: -Dhttp.proxyHost=localhost -Dhttp.proxyPort=8089

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SmsGateway {

    // "telvilia.<account SID>" or "redcoal.<serial number>" -> its fields, the credit last.
    private static final Map<String, String[]> accounts = new HashMap<>();
    private static int lastId = 0;

    public static void main(String[] args) throws Exception {
        Properties file = new Properties();
        try (FileReader reader = new FileReader("stubs/accounts.properties", StandardCharsets.UTF_8)) {
            file.load(reader);
        }
        for (String key : file.stringPropertyNames()) {
            accounts.put(key, file.getProperty(key).split(","));
        }
        HttpServer server = HttpServer.create(
            new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/servicesms.asmx", exchange -> answer(exchange, "SendSmsText", SmsGateway::sendSmsText));
        server.createContext("/soapserver.dll/soap/ISoapServer", exchange -> answer(exchange, "SendTextSMS", SmsGateway::sendTextSMS));
        server.start();
        System.out.println("SmsGateway listening on localhost:" + server.getAddress().getPort());
    }

    // TelviLia, document/literal: 1 unknown account or user key, 2 wrong access key, 3 credit too low,
    // 5 an account that sends Flash messages, to more than one mobile.
    private static String sendSmsText(Map<String, String> request) {
        String[] account = accounts.get("telvilia." + request.get("accountSID"));
        String[] to = request.get("destinationNumbers").split("[,;]");
        int code = account == null || !account[0].equals(request.get("userKey")) ? 1
            : !account[1].equals(request.get("accessKey")) ? 2
            : account[2].equals("flash") && to.length > 1 ? 5
            : credit(account) < to.length ? 3 : 0;
        if (code == 0) {
            send("TelviLia", request.get("accountSID"), account, to, request.get("messageSender"), request.get("messageText"));
        }
        return "<SendSmsTextResponse xmlns=\"http://SMSServer.telviLia.com\"><SendSmsTextResult>" + code
            + "</SendSmsTextResult></SendSmsTextResponse>";
    }

    // Redcoal, rpc/encoded: 1 bad serial number or key, 2 bad destination, 3 empty text,
    // 6 no credit, 5 credit too low; the new message ids go back in MessageID.
    private static String sendTextSMS(Map<String, String> request) {
        String[] account = accounts.get("redcoal." + request.get("UserName"));
        String[] to = request.get("ToAddresses").split("[,;]");
        boolean numbers = true;
        for (String number : to) {
            numbers &= number.trim().matches("\\+?[0-9]+");
        }
        int code = account == null || !account[0].equals(request.get("PassWord")) ? 1
            : !numbers ? 2
            : request.get("Message").isEmpty() ? 3
            : credit(account) == 0 ? 6
            : credit(account) < to.length ? 5 : 0;
        String ids = code == 0
            ? send("Redcoal", request.get("UserName"), account, to, request.get("FromAddress"), request.get("Message")) : "";
        return "<NS1:SendTextSMSResponse xmlns:NS1=\"urn:SOAPServerImpl-ISOAPServer\""
            + " SOAP-ENV:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
            + "<return xsi:type=\"xsd:int\">" + code + "</return>"
            + "<MessageID xsi:type=\"xsd:string\">" + ids + "</MessageID></NS1:SendTextSMSResponse>";
    }

    private static int credit(String[] account) {
        return Integer.parseInt(account[account.length - 1].trim());
    }

    // Debits the account one credit a destination, prints the SMS and returns its ids.
    private static String send(String gateway, String name, String[] account, String[] to, String sender, String text) {
        account[account.length - 1] = String.valueOf(credit(account) - to.length);
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < to.length; i++) {
            ids.append(i == 0 ? "" : ",").append(++lastId);
        }
        System.out.println(gateway + " account=" + name + " to=" + String.join(",", to).replace(" ", "")
            + " from=" + sender + " text=\"" + text + "\" id=" + ids);
        return ids.toString();
    }

    // Reads the operation's parts from the SOAP body, and answers with what the operation returns,
    // or with a SOAP fault for any other request.
    private static void answer(HttpExchange exchange, String operation, Function<Map<String, String>, String> handler) {
        int status = 200;
        String body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
            Element call = firstElement(envelope.getElementsByTagNameNS(envelope.getNamespaceURI(), "Body").item(0));
            if (call == null || !operation.equals(call.getLocalName())) {
                throw new IllegalArgumentException("unknown operation");
            }
            Map<String, String> request = new HashMap<>();
            for (Node part = call.getFirstChild(); part != null; part = part.getNextSibling()) {
                if (part instanceof Element) {
                    request.put(part.getLocalName(), part.getTextContent());
                }
            }
            body = handler.apply(request);
        }
        catch (Exception e) {
            status = 500;
            body = "<SOAP-ENV:Fault><faultcode>SOAP-ENV:Client</faultcode><faultstring>" + e
                + "</faultstring></SOAP-ENV:Fault>";
        }
        byte[] response = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope"
            + " xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
            + "<SOAP-ENV:Body>" + body + "</SOAP-ENV:Body></SOAP-ENV:Envelope>").getBytes(StandardCharsets.UTF_8);
        try {
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, response.length);
            exchange.getResponseBody().write(response);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        exchange.close();
    }

    private static Element firstElement(Node parent) {
        Node child = parent == null ? null : parent.getFirstChild();
        while (child != null && !(child instanceof Element)) {
            child = child.getNextSibling();
        }
        return (Element) child;
    }
}
