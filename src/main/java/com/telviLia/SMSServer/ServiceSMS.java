/*
 * JAX-RPC service contract that gives the SOAP port's fixed endpoint address and builds port
 * proxies for it, either at that default address or at a URL the caller supplies.
 */
package com.telviLia.SMSServer;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ServiceSMS extends Service {
    public String getServiceSMSSoapAddress();

    public ServiceSMSSoap getServiceSMSSoap() throws ServiceException;

    public ServiceSMSSoap getServiceSMSSoap(URL portAddress) throws ServiceException;
}
