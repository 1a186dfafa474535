package com.torvomex.sms;

import com.telviLia.SMSServer.ServiceSMSLocator;
import com.telviLia.SMSServer.ServiceSMSSoap;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.holders.StringHolder;

import org.tempuri.ISOAPServer;
import org.tempuri.ISOAPServerserviceLocator;

/**
 * Command-line entry point. It decodes one fixed-width argument and sends through the provider
 * chosen by fousms. It prints "00" on success, otherwise an SMSErreur string.
 */
public class EnvoiSMS 
{
  public static void main(String[] args) 
  {
    // A missing argument and one that fails to decode both print error 0121.
    if (args.length == 0) 
    {
      SMSErreur erreur = new SMSErreur("0121","XM","");
      System.out.println(erreur.toString());
      return;
    }

    SMSParams smspar = new SMSParams();
    try 
    {
      smspar.decode(args[0]);
    } 
    catch (Exception e2) 
    {
      SMSErreur erreur = new SMSErreur("0121","XM","");
      System.out.println(erreur.toString());
      e2.printStackTrace();
      return;
    }
    
    // Envoi du SMS
    int[] reponse;
    // 1 selects the TelviLia service and 2 selects Redcoal. Any other value prints error 0001 and
    // sends nothing.
    switch (smspar.get_fousms()) 
    {
      case 1 :
          reponse = sendTelviLia(smspar);
          break;
      case 2 :
          reponse = sendRedcoal(smspar);
          break;
      default :
          {
            SMSErreur erreur = new SMSErreur("0001","XC","");
            System.out.println(erreur.toString());
            return;
          }
    }
    // Resultat :
    switch (reponse[0]) 
    {
      // reponse[0] is a category from 0 to 4 that both providers share. reponse[1] keeps the raw
      // provider code, which is appended to the message. For example, TelviLia code 5 gives
      // category 1 and prints "990136XC5".
      case 0 :
          System.out.println("00");
          return;
      case 1:
          {
            SMSErreur erreur =
            new SMSErreur("0136","XC",
            Integer.toString(reponse[1]));
            System.out.println(erreur.toString());
            return;
          }
      case 2:
          {
            SMSErreur erreur =
            new SMSErreur("0137","XC",Integer.toString(reponse[1]));
            System.out.println(erreur.toString());
            return;
          }
      case 3:
          {
            SMSErreur erreur =
            new SMSErreur("0138","XC",Integer.toString(reponse[1]));
            System.out.println(erreur.toString());
            return;
          }
      case 4:
          {
            SMSErreur erreur =
            new SMSErreur("0139","XC",Integer.toString(reponse[1]));
            System.out.println(erreur.toString());
            return;
          }
      // Category -1 lands here, which happens when the stub cannot be obtained or the remote call
      // fails. Both values are then printed as "-1,-1".
      default :
          {
            SMSErreur erreur =
              new SMSErreur("0000","XC","Erreur Innatendue R\u00e9ponse du service : "
                 +reponse[0]+","+reponse[1]+" .");
            System.out.println(erreur.toString());
            return;
          }
    }
  }


  /**
   * Returns {category, raw code}. It returns {-1, -1} when the locator throws or the call raises a
   * RemoteException.
   */
  public static int[] sendTelviLia(SMSParams smspar) 
  {
    // Create a service implementation.
    ServiceSMSLocator loc = new ServiceSMSLocator();
    ServiceSMSSoap service = null;
    int[] reponse = { -1, -1 };
    int repws = -1;

    // Use the service implementation to get a port, or stub.
    try 
    {
      service = loc.getServiceSMSSoap();
    } 
    catch (ServiceException jre) 
    {
      jre.printStackTrace();
      return reponse;
    }
    try 
    {
      // The sender name is always "Infolog", whatever the parameters contain.
      repws = service.sendSmsText(
      smspar.get_coduti(),smspar.get_pasuti(),smspar.get_numser(),
      smspar.get_telctc(),smspar.get_msgsms(),"Infolog");
    } 
    catch (RemoteException jre) 
    {
      jre.printStackTrace();
      return reponse;
    }

    // Provider code 4 and unknown codes fall into category 2, and code 5 falls into category 1.
    switch (repws) 
    {
      case 0 :
          reponse[0] = 0;
          break;      // ok
      case 1 :
          reponse[0] = 1;
          break;      // code utilisateur incorrect
      case 2 :
          reponse[0] = 2;
          break;      // mot de passe incorrect
      case 3 :
          reponse[0] = 3;
          break;      // crédit insuffisant.
      case 4 :
          reponse[0] = 2;
          break;
      case 5 :
          reponse[0] = 1;
          break;      // Le message Flash ne peut pas être envoyé vers plus d'un mobile.
      default :
          reponse[0] = 2;
          break;      // ERREUR INCONNUE
    }

    reponse[1] = repws;
    return reponse;
  }


  /**
   * Same return contract as sendTelviLia. This provider takes numser and clesms as credentials,
   * plus the reply address emlrep.
   */
  public static int[] sendRedcoal(SMSParams smspar) 
  {
    // Create a service implementation.
    ISOAPServerserviceLocator loc = new ISOAPServerserviceLocator();
    ISOAPServer service = null;
    int[] reponse = { -1, -1 };
    int repws;

    // Use the service implementation to get a port, or stub.
    try 
    {
      service = loc.getISoapServerPort();
    } 
    catch (ServiceException jre) 
    {
      jre.printStackTrace();
      return reponse;
    }
    // parametres de réponses.
    StringHolder stringholder = new StringHolder();
    repws = -1;
    try 
    {
      repws = 
        service.sendTextSMS(
            smspar.get_numser(),
            smspar.get_clesms(),
            smspar.get_telctc(),
            smspar.get_emlrep(),
            smspar.get_msgsms(),
            "Infolog",0, stringholder);
    } 
    catch (RemoteException jre) 
    {
      jre.printStackTrace();
      return reponse;
    }

    // Several codes share a category. Codes not listed, such as 11 or 19 to 40, fall into category
    // 2.
    switch (repws) 
    {
      case 0 :
          reponse[0] = 0;
          break; // OK.
      case 1 :
          reponse[0] = 2;
          break; // Invalid User Authentication.
      case 2 :
          reponse[0] = 1;
          break; // Invalid Destination Number.
      case 3 :
          reponse[0] = 1;
          break; // Empty or Null SMS Text Message.
      case 4 :
          reponse[0] = 1;
          break; // Invalid Character in SMS Text Message.
      case 5 :
          reponse[0] = 3;
          break; // Insufficient Credits to Send All SMS Messages.
      case 6 :
          reponse[0] = 3;
          break; // Insufficient Credits to Send Even One SMS Message.
      case 7 :
          reponse[0] = 4;
          break; // Destination Operator Not Supported OR Invalid Prefix.
      case 8 :
          reponse[0] = 4;
          break; // User Does Not Have SMS Get SMS Status Plugin.
      case 9 :
          reponse[0] = 4;
          break; // Your User Account Is Not Enable.
      case 10 :
          reponse[0] = 1;
          break; // User Does Not Have SMS Send Plugin.
      case 12 :
          reponse[0] = 2;
          break; // Send Packet Transfer Error.
      case 13 :
          reponse[0] = 4;
          break; // User Does Not Have SMS Receive Plugin.
      case 14 :
          reponse[0] = 4;
          break; // User Does Not Have SMS Database Storage Plugin.
      case 15 :
          reponse[0] = 4;
          break; // User Does Not Have SMS Scheduled Plugin.
      case 16 :
          reponse[0] = 2;
          break; // Get SMS Status: Send Packet Transfer Error.
      case 17 :
          reponse[0] = 4;
          break; // Selected Account Getting SMS Status Cannot Access API.
      case 18 :
          reponse[0] = 1;
          break; // Your Account Does Not Have API Plugin.
      case 41 :
          reponse[0] = 2;
          break; // SMS Status Reported Unknown Error.
      case 42 :
          reponse[0] = 2;
          break; // Invalid Cookie Length.
      case 43 :
          reponse[0] = 2;
          break; // No Data Was Returned From Your Query.
      case 99 :
          reponse[0] = 2;
          break; // Unknown System Error.
      default :
          reponse[0] = 2;
          break; // ERREUR INCONNUE
    }

    reponse[1] = repws;
    return reponse;
  }


}
