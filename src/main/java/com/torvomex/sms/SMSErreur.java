/*
 * Holds an error's number, module code and variable text, and renders them as one line for the
 * sender to print to standard output.
 */
package com.torvomex.sms;

/**
 *  Code d'erreur pour le service SMS
 */
public class SMSErreur 
{

  private String _nummsg;
  private String _mdumsg;
  private String _varmsg;


  public SMSErreur(String nummsg, String mdumsg, String varmsg) 
  {
    _nummsg = nummsg;
    _mdumsg = mdumsg;
    _varmsg = varmsg;
  }


  public String toString() 
  {
    StringBuffer sb = new StringBuffer();
    // For example, ("0121","XM","") renders as "990121XM".
    sb.append("99");sb.append(_nummsg);
    sb.append(_mdumsg);sb.append(_varmsg);
    return sb.toString();
  }
}
