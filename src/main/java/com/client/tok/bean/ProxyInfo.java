package com.client.tok.bean;

/**
 * A proxy given by a tok://proxy? link.
 */
public class ProxyInfo {
}
