package com.ibm.rbapi;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * This verifier accepts the host name of the server, which its self-signed certificate may not name.
 */
public class RBAPIHostnameVerifier implements HostnameVerifier {
  public boolean verify( String vHostName, SSLSession vSession ) {
    return true;
  }
}
