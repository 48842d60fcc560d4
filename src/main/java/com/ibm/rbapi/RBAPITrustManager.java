package com.ibm.rbapi;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * This trust manager accepts the certificate of the server, which is self-signed.
 */
public class RBAPITrustManager implements X509TrustManager {
  public void checkClientTrusted( X509Certificate[] vChain, String vAuthType ) {
  }

  public void checkServerTrusted( X509Certificate[] vChain, String vAuthType ) {
  }

  public X509Certificate[] getAcceptedIssuers() {
    return new X509Certificate[0];
  }
}
