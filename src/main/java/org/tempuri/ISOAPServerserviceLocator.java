/*
 * Builds client proxies for ISOAPServer on top of the Apache Axis client Service. Each getter
 * creates a new ISOAPServerbindingStub aimed at either the fixed endpoint address or a
 * caller-supplied URL, and labels it with the current WSDD service name. The generic getPort
 * methods route JAX-RPC lookups by interface or port name to the same stub construction.
 */
package org.tempuri;

public class ISOAPServerserviceLocator extends org.apache.axis.client.Service implements org.tempuri.ISOAPServerservice {

    public ISOAPServerserviceLocator() {
    }

    /**
     * Used by the no-argument getISoapServerPort and by getPort(Class); it is final, so reaching
     * another host needs the URL overload.
     */
    private final java.lang.String ISoapServerPort_address = "http://xml.redcoal.com/soapserver.dll/soap/ISoapServer";

    public java.lang.String getISoapServerPortAddress() {
        return ISoapServerPort_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String ISoapServerPortWSDDServiceName = "ISoapServerPort";

    public java.lang.String getISoapServerPortWSDDServiceName() {
        return ISoapServerPortWSDDServiceName;
    }

    /**
     * Only affects stubs created after the call, since the name is copied onto each stub when it
     * is built.
     */
    public void setISoapServerPortWSDDServiceName(java.lang.String name) {
        ISoapServerPortWSDDServiceName = name;
    }

    public org.tempuri.ISOAPServer getISoapServerPort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // A malformed address surfaces as a ServiceException wrapping the
            // MalformedURLException.
            endpoint = new java.net.URL(ISoapServerPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getISoapServerPort(endpoint);
    }

    public org.tempuri.ISOAPServer getISoapServerPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            org.tempuri.ISOAPServerbindingStub _stub = new org.tempuri.ISOAPServerbindingStub(portAddress, this);
            _stub.setPortName(getISoapServerPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // An AxisFault from stub construction yields null rather than an exception.
            return null;
        }
    }

    // Use to get a proxy class for ISoapServerPort
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // isAssignableFrom also accepts supertypes such as java.rmi.Remote; a null argument
            // throws NullPointerException here, which the catch below wraps.
            if (org.tempuri.ISOAPServer.class.isAssignableFrom(serviceEndpointInterface)) {
                org.tempuri.ISOAPServerbindingStub _stub = new org.tempuri.ISOAPServerbindingStub(new java.net.URL(ISoapServerPort_address), this);
                _stub.setPortName(getISoapServerPortWSDDServiceName());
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
        // A null port name falls back to the lookup by interface.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the QName namespace is ignored.
        if ("ISoapServerPort".equals(inputPortName)) {
            return getISoapServerPort();
        }
        else  {
            // Any other name still gets the same stub type, relabelled with the requested port
            // name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://tempuri.org/", "ISOAPServerservice");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // Built on the first call and reused afterwards; it holds one unqualified port QName.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("ISoapServerPort"));
        }
        return ports.iterator();
    }

}
