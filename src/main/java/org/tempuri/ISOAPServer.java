/*
 * Declares the remote operations a SOAP client can call on the messaging service; all but the last
 * take a user name and password first. Results come back two ways: an int return value, and output
 * values the call writes into the JAX-RPC holder arguments, whose value field the caller reads
 * once the call returns.
 */
package org.tempuri;

/**
 * Extending java.rmi.Remote makes this a JAX-RPC endpoint interface, so every method declares
 * RemoteException for transport or remote failures.
 */
public interface ISOAPServer extends java.rmi.Remote {
    /**
     * toAddresses is a single String, and messageID is output only: pass a fresh StringHolder and
     * read its value after the call.
     */
    public int sendTextSMS(java.lang.String userName, java.lang.String passWord, java.lang.String toAddresses, java.lang.String fromAddress, java.lang.String message, java.lang.String reference, int status, javax.xml.rpc.holders.StringHolder messageID) throws java.rmi.RemoteException;
    public int sendBinarySMS(java.lang.String userName, java.lang.String passWord, java.lang.String toAddresses, byte[] data, java.lang.String fromAddress, java.lang.String reference, int status, javax.xml.rpc.holders.StringHolder messageID) throws java.rmi.RemoteException;
    /**
     * Same parameters as sendBinarySMS, plus an int contentType placed before the messageID
     * holder.
     */
    public int sendBinarySMSByContent(java.lang.String userName, java.lang.String passWord, java.lang.String toAddresses, byte[] data, java.lang.String fromAddress, java.lang.String reference, int status, int contentType, javax.xml.rpc.holders.StringHolder messageID) throws java.rmi.RemoteException;
    public int sendWAPSI(java.lang.String userName, java.lang.String passWord, java.lang.String toAddress, java.lang.String URL, java.lang.String fromAddress, java.lang.String reference, javax.xml.rpc.holders.StringHolder messageIDs) throws java.rmi.RemoteException;
    /**
     * The String written into mMSID has the same type and name as the mMSID input that
     * addMMSContent and sendMMS take.
     */
    public int createMMS(java.lang.String userName, java.lang.String passWord, javax.xml.rpc.holders.StringHolder mMSID) throws java.rmi.RemoteException;
    public int addMMSContent(java.lang.String userName, java.lang.String passWord, java.lang.String mMSID, byte[] data, java.lang.String contentID) throws java.rmi.RemoteException;
    public int sendMMS(java.lang.String userName, java.lang.String passWord, java.lang.String toAddresses, java.lang.String fromAddress, java.lang.String reference, java.lang.String mMSID, javax.xml.rpc.holders.StringHolder messageID) throws java.rmi.RemoteException;
    public int checkMessageStatus(java.lang.String userName, java.lang.String passWord, java.lang.String messageReferences, javax.xml.rpc.holders.StringHolder response) throws java.rmi.RemoteException;
    /**
     * Here URL is an output holder rather than an input.
     */
    public int getPropertyPage(java.lang.String userName, java.lang.String passWord, javax.xml.rpc.holders.StringHolder URL, boolean raw) throws java.rmi.RemoteException;
    public int getCreditsLeft(java.lang.String userName, java.lang.String passWord, javax.xml.rpc.holders.DoubleHolder credits) throws java.rmi.RemoteException;
    public int getLicenseInformation(java.lang.String userName, java.lang.String passWord, javax.xml.rpc.holders.StringHolder information) throws java.rmi.RemoteException;
    /**
     * Only reference is an input besides the credentials; the four holders, including an IntHolder
     * for type, receive the results.
     */
    public int getIncomingMessage(java.lang.String userName, java.lang.String passWord, java.lang.String reference, javax.xml.rpc.holders.StringHolder toAddress, javax.xml.rpc.holders.StringHolder fromAddress, javax.xml.rpc.holders.StringHolder message, javax.xml.rpc.holders.IntHolder type) throws java.rmi.RemoteException;
    public int enterSchedule(java.lang.String userName, java.lang.String passWord, java.lang.String toAddresses, java.lang.String fromAddress, java.lang.String message, java.lang.String reference, double runStart, double runAfter, int runCount) throws java.rmi.RemoteException;
    /**
     * Takes the same inputs as enterSchedule, and additionally writes a scheduleID String, the
     * same type deleteSchedule accepts.
     */
    public int enterScheduleExt(java.lang.String userName, java.lang.String passWord, java.lang.String toAddresses, java.lang.String fromAddress, java.lang.String message, java.lang.String reference, double runStart, double runAfter, int runCount, javax.xml.rpc.holders.StringHolder scheduleID) throws java.rmi.RemoteException;
    public int deleteSchedule(java.lang.String userName, java.lang.String passWord, java.lang.String scheduleID) throws java.rmi.RemoteException;
    public int getListNames(java.lang.String userName, java.lang.String passWord, javax.xml.rpc.holders.StringHolder response) throws java.rmi.RemoteException;
    public int getListEntries(java.lang.String userName, java.lang.String passWord, int listID, javax.xml.rpc.holders.StringHolder response) throws java.rmi.RemoteException;
    public int registerAccount(java.lang.String userName, java.lang.String passWord, java.lang.String name, java.lang.String company, int language) throws java.rmi.RemoteException;
    /**
     * The only operation that takes no credentials and returns a String instead of an int.
     */
    public java.lang.String redWebServiceVersion() throws java.rmi.RemoteException;
}
