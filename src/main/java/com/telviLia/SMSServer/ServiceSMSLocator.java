/*
 * Builds Axis client stubs for the SMS SOAP port, each aimed at one fixed endpoint address unless
 * the caller passes its own URL. Every stub is tagged with the port name held in a mutable field,
 * so changing that name changes the name given to stubs built afterwards. The generic getPort
 * lookups build stubs the same way, and getPorts lazily reports the single port.
 */
package com.telviLia.SMSServer;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;

public class ServiceSMSLocator extends Service implements ServiceSMS {

    // Use to get a proxy class for ServiceSMSSoap
    private final String ServiceSMSSoap_address = "http://smsserver.telvilia.com/servicesms.asmx";

    public String getServiceSMSSoapAddress() {
        return ServiceSMSSoap_address;
    }

    // The WSDD service name defaults to the port name.
    private String ServiceSMSSoapWSDDServiceName = "ServiceSMSSoap";

    public String getServiceSMSSoapWSDDServiceName() {
        return ServiceSMSSoapWSDDServiceName;
    }

    public void setServiceSMSSoapWSDDServiceName(String name) {
        ServiceSMSSoapWSDDServiceName = name;
    }

    /**
     * Parsing the fixed address is wrapped so that a malformed value comes out as a
     * ServiceException rather than an unchecked error.
     */
    public ServiceSMSSoap getServiceSMSSoap() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(ServiceSMSSoap_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getServiceSMSSoap(endpoint);
    }

    /**
     * When stub construction raises an AxisFault, this returns null instead of throwing, so
     * callers of either overload must check the result before using it.
     */
    public ServiceSMSSoap getServiceSMSSoap(URL portAddress) throws ServiceException {
        try {
            ServiceSMSSoapStub _stub = new ServiceSMSSoapStub(portAddress, this);
            _stub.setPortName(getServiceSMSSoapWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // Any throwable raised while building the stub, including a malformed address, is
        // rewrapped as a ServiceException; an interface not assignable to the port type skips this
        // block and reaches the final throw.
        try {
            if (com.telviLia.SMSServer.ServiceSMSSoap.class.isAssignableFrom(serviceEndpointInterface)) {
                com.telviLia.SMSServer.ServiceSMSSoapStub _stub = new com.telviLia.SMSServer.ServiceSMSSoapStub(new java.net.URL(ServiceSMSSoap_address), this);
                _stub.setPortName(getServiceSMSSoapWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace with local part ServiceSMSSoap gets
        // the default stub and its WSDD name.
        if ("ServiceSMSSoap".equals(inputPortName)) {
            return getServiceSMSSoap();
        }
        else  {
            // Other names are resolved by interface, and the stub is then renamed to the full
            // given QName; the cast relies on getPort returning an Axis stub.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://SMSServer.telviLia.com", "ServiceSMS");
    }

    /**
     * Stays null until the first getPorts call, which fills it with one namespace-less port name
     * that later calls reuse.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("ServiceSMSSoap"));
        }
        return ports.iterator();
    }

}
