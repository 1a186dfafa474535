/*
 * Runs EnvoiSMS end to end against the local SmsGateway program, started once per class as a child
 * JVM on a free port. The JVM's HTTP proxy properties are pointed at that port, so both SOAP
 * clients' requests reach it. Each test checks the code EnvoiSMS prints, then reads the SMS line
 * the gateway printed for an accepted send. The process, its output reader and the account credits
 * it keeps in memory are shared by all tests in the class.
 */
package com.torvomex.sms;

import static com.torvomex.sms.EnvoiSMSTest.envoi;
import static com.torvomex.sms.EnvoiSMSTest.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Envois de bout en bout au travers de la passerelle de remplacement (stubs/SmsGateway.java),
 * atteinte par les reglages de proxy de la JVM.
 */
public class EnvoiSMSGatewayTest 
{
  private static Process gateway;
  /**
   * Reads the gateway's standard output: first the line announcing its port, then one line for
   * each accepted SMS.
   */
  private static BufferedReader sms;

  @BeforeClass
  public static void startGateway() throws Exception 
  {
    // Launches the single-file source program with this JVM's own java binary; the relative path
    // requires the project root as the working directory, and port "0" lets the gateway choose.
    gateway = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/SmsGateway.java", "0")
      .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    sms = new BufferedReader(new InputStreamReader(gateway.getInputStream(), StandardCharsets.UTF_8));
    // Blocks until the gateway prints "SmsGateway listening on localhost:54321", and the text
    // after the last colon, "54321", becomes the proxy port.
    String listening = sms.readLine();
    // These are JVM-wide properties, so they stay in force for every later HTTP call in this JVM.
    System.setProperty("http.proxyHost", "localhost");
    System.setProperty("http.proxyPort", listening.substring(listening.lastIndexOf(':') + 1));
  }

  @AfterClass
  public static void stopGateway() 
  {
    gateway.destroy();
  }

  // Le SMS que la passerelle a enregistre en dernier, sans son identifiant.
  private static String recorded() throws Exception 
  {
    // The gateway prints the SMS before it answers, so the line is already waiting when envoi
    // returns; ready() makes a missing line fail at once instead of blocking.
    assertTrue("no SMS recorded", sms.ready());
    // Strips the trailing " id=7", because ids come from a counter that depends on how many SMS
    // were sent before.
    return sms.readLine().replaceFirst(" id=[0-9]+$", "");
  }

  @Test
  public void sendsThroughTelviLiaAndReportsItsRefusals() throws Exception 
  {
    assertEquals("00", envoi(params("1", "AC0001", "UK0001", "AK0001", "", "", "Bonjour TelviLia", "+33600000001")));
    assertEquals("TelviLia account=AC0001 to=+33600000001 from=Infolog text=\"Bonjour TelviLia\"", recorded());
    // Each refusal code ends in the gateway's own result: 2 for the wrong access key, 3 for too
    // little credit, 5 for a flash account sending to two mobiles.
    assertEquals("990137XC2", envoi(params("1", "AC0001", "UK0001", "AK9999", "", "", "Bonjour", "+33600000001")));
    assertEquals("990138XC3", envoi(params("1", "AC0002", "UK0002", "AK0002", "", "", "Bonjour", "+33600000001;+33600000002")));
    assertEquals("990136XC5", envoi(params("1", "AC0003", "UK0003", "AK0003", "", "", "Bonjour", "+33600000001;+33600000002")));
  }

  @Test
  public void sendsThroughRedcoalAndReportsItsRefusals() throws Exception 
  {
    assertEquals("00", envoi(params("2", "RC0001", "", "", "reponse@torvomex.fr", "KEY0001", "Bonjour Redcoal", "+33600000003")));
    assertEquals("Redcoal account=RC0001 to=+33600000003 from=reponse@torvomex.fr text=\"Bonjour Redcoal\"", recorded());
    assertEquals("990137XC1", envoi(params("2", "RC0001", "", "", "", "KEY9999", "Bonjour", "+33600000003")));
    // An empty message text gives Redcoal's code 3, after code 1 for the wrong key KEY9999.
    assertEquals("990136XC3", envoi(params("2", "RC0001", "", "", "", "KEY0001", "", "+33600000003")));
  }
}
