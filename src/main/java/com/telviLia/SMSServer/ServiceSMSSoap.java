package com.telviLia.SMSServer;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This web service will query the account status / credit and message status of the account 
 * and it will send one / multiple sms to the one/ multiple mobiles. 
 */
public interface ServiceSMSSoap extends Remote {
    public String getStatus(String messageID) throws RemoteException;

    /**
     * This web service will get the account / sub-account status and count 
     * currently available in user account. You can only query the credit information of sub-accounts.
     */
    public long getCredit(String userKey, String accessKey, String accountSID) throws RemoteException;
    /**
     * Returns an integer status code. EnvoiSMS treats 0 as success and maps the other codes to its
     * own error categories.
     */
    public int sendSmsText(String userKey, String accessKey, String accountSID, String destinationNumbers, String messageText, String messageSender) throws RemoteException;
}
