package com.client.tok.bean;

/**
 * A bootstrap node given by a tok://bootstrap? link.
 */
public class BootNode {
}
