/*
 * Drives EnvoiSMS as if from the command line. params builds the single fixed-width argument, and
 * envoi captures everything main prints. The tests check the codes for missing or malformed
 * parameters, for an unknown gateway number, and for gateways that cannot be reached through the
 * proxy.
 */
package com.torvomex.sms;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class EnvoiSMSTest 
{
  // Chaine de parametres a largeur fixe, telle que SMSParams.decode la lit.
  static String params(String fousms, String numser, String coduti, String pasuti,
                       String emlrep, String clesms, String msgsms, String telctc) 
  {
    // fousms is one character and unpadded, the next six fields are left-padded to 40, 80, 20, 80,
    // 10 and 160 characters, so the phone numbers start at offset 1+40+80+20+80+10+160 = 391; a
    // longer value is not cut and would shift every later field.
    return String.format("%s%-40s%-80s%-20s%-80s%-10s%-160s%s",
                         fousms, numser, coduti, pasuti, emlrep, clesms, msgsms, telctc);
  }

  // Lance le programme comme en ligne de commande et rend ce qu'il affiche.
  static String envoi(String... args) 
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Autoflush ensures everything main prints is in the buffer before it is read.
    System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
    try 
    {
      EnvoiSMS.main(args);
    } 
    finally 
    {
      // Restoring in finally puts System.out back even when main throws.
      System.setOut(out);
    }
    // trim drops the line ending, so tests compare only the printed code.
    return new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
  }

  @Test
  public void refusesMissingOrBadParameters() 
  {
    assertEquals("990121XM", envoi());
    // With an empty phone field, trim also removes the message padding, so the argument stops
    // short of where the phone numbers should begin.
    assertEquals("990121XM", envoi(params("1", "AC0001", "UK0001", "AK0001", "", "", "Bonjour", "").trim()));
    // "X" is not a gateway number, so the same parameter code is expected.
    assertEquals("990121XM", envoi(params("X", "AC0001", "UK0001", "AK0001", "", "", "Bonjour", "+33600000001")));
  }

  @Test
  public void refusesUnknownGateway() 
  {
    assertEquals("990001XC", envoi(params("9", "AC0001", "UK0001", "AK0001", "", "", "Bonjour", "+33600000001")));
  }

  @Test
  public void reportsUnreachableGateways() throws Exception 
  {
    int closed;
    // Binds a free port and closes it straight away, so nothing listens there and connecting
    // through that proxy is refused.
    try (ServerSocket socket = new ServerSocket(0)) 
    {
      closed = socket.getLocalPort();
    }
    System.setProperty("http.proxyHost", "localhost");
    System.setProperty("http.proxyPort", String.valueOf(closed));
    // Both gateways are expected to report an unreachable proxy with this same unexpected-error
    // text.
    String inattendue = "990000XCErreur Innatendue R\u00e9ponse du service : -1,-1 .";
    assertEquals(inattendue, envoi(params("1", "AC0001", "UK0001", "AK0001", "", "", "Bonjour", "+33600000001")));
    assertEquals(inattendue, envoi(params("2", "RC0001", "", "", "", "KEY0001", "Bonjour", "+33600000001")));
  }
}
