/*
 * Parses one fixed-width argument string into the SMS provider choice, account credentials, reply
 * address, key, message text and recipients, with one field per set of character offsets. Fields
 * stay null until decode succeeds, and the sender reads them through the getters to pick a
 * provider and fill the SOAP call.
 */
package com.torvomex.sms;

/**
 *\brief Classe qui enregistre les paramètres de l'envoi d'un SMS.
 **/
public class SMSParams 
{

  private int    _fousms;
  private String _numser;
  private String _coduti;
  private String _pasuti;
  private String _emlrep;
  private String _clesms;
  private String _msgsms;
  private String _telctc;

    public String get_clesms() {
        return _clesms;
    }

    public String get_coduti() {
        return _coduti;
    }

    public String get_emlrep() {
        return _emlrep;
    }

    public int get_fousms() {
        return _fousms;
    }

    public String get_msgsms() {
        return _msgsms;
    }

    public String get_numser() {
        return _numser;
    }

    public String get_pasuti() {
        return _pasuti;
    }

    public void set_clesms(String clesms) {
        this._clesms = clesms;
    }

    public void set_coduti(String coduti) {
        this._coduti = coduti;
    }

    public void set_emlrep(String emlrep) {
        this._emlrep = emlrep;
    }

    public void set_fousms(int fousms) {
        this._fousms = fousms;
    }

    public void set_msgsms(String msgsms) {
        this._msgsms = msgsms;
    }

    public void set_numser(String numser) {
        this._numser = numser;
    }

    public void set_pasuti(String pasuti) {
        this._pasuti = pasuti;
    }


    public void decode(String params) throws Exception 
    {
      if (params == null) throw new Exception("Les parametres sont vides.");
      // 393 is the recipient offset of 391 plus two, so shorter input is rejected before any
      // substring can fail; longer input is accepted, and everything from 391 onward becomes the
      // recipients.
      if (params.length() < 393 ) 
        throw new Exception("Il manque des parametres.");
      
      // Offsets by start and end: the provider digit at 0, then 1-40, 41-120, 121-140, 141-220,
      // 221-230, and the 160-character message at 231-390. A non-digit first character makes
      // parseInt throw NumberFormatException, which the caller handles like any other decode
      // failure. trim strips the padding from each field.
      set_fousms(Integer.parseInt(params.substring(0,1)));
      set_numser(params.substring(1,41).trim());
      set_coduti(params.substring(41,121).trim());
      set_pasuti(params.substring(121,141).trim());
      set_emlrep(params.substring(141,221).trim());
      set_clesms(params.substring(221,231).trim());
      set_msgsms(params.substring(231,391).trim());
      set_telctc(params.substring(391).trim());
    }

    public String get_telctc() {
        return _telctc;
    }

    public void set_telctc(String telctc) {
        _telctc = telctc;
    }
    
    public String toString() 
    {
      StringBuffer sb = new StringBuffer();
      sb.append("SMSParams :\n");
      sb.append("fousms : ").append(get_fousms()).append("\n");
      sb.append("numser : ").append(get_numser()).append("\n");
      sb.append("coduti : ").append(get_coduti()).append("\n");
      sb.append("pasuti : ").append(get_pasuti()).append("\n");
      sb.append("emlrep : ").append(get_emlrep()).append("\n");
      sb.append("clesms : ").append(get_clesms()).append("\n");
      sb.append("msgsms : ").append(get_msgsms()).append("\n");
      sb.append("telctc : ").append(get_telctc()).append("\n");
      return sb.toString();
    }
}
