/*
 * JAX-RPC service interface that hands out ISOAPServer proxies, either for its default endpoint
 * address or for a caller-given URL.
 */
package org.tempuri;

public interface ISOAPServerservice extends javax.xml.rpc.Service {
    public java.lang.String getISoapServerPortAddress();

    public org.tempuri.ISOAPServer getISoapServerPort() throws javax.xml.rpc.ServiceException;

    public org.tempuri.ISOAPServer getISoapServerPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
