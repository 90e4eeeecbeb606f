/*
 * Carries either proxy settings or a boot node, tagged by an int type, along with the page the
 * event came from.
 */
package com.client.tok.rx.event;

import com.client.tok.bean.BootNode;
import com.client.tok.bean.ProxyInfo;
import com.client.tok.utils.StringUtils;

public class ProxyOrNodeEvent {
	/**
	 * 1.proxy
	 * 2.boot node
	 */
	private int type;
	private ProxyInfo proxyInfo;
	private BootNode bootNode;
	/**
	 * from which page
	 */
	private int fromPage;
	
	public int getType() {
		return type;
	}

	public void parseType(String str) {
		if (!StringUtils.isEmpty(str)) {
			if (str.startsWith("tok://proxy?")) {
				setType(1);
			} else if (str.startsWith("tok://bootstrap?")) {
				setType(2);
			}
		}
	}

	public void setType(int type) {
		this.type = type;
	}

	public ProxyInfo getProxyInfo() {
		return proxyInfo;
	}

	public void setProxyInfo(ProxyInfo proxyInfo) {
		this.proxyInfo = proxyInfo;
	}

	public BootNode getBootNode() {
		return bootNode;
	}

	public void setBootNode(BootNode bootNode) {
		this.bootNode = bootNode;
	}

	public int getFromPage() {
		return fromPage;
	}

	public void setFromPage(int fromPage) {
		this.fromPage = fromPage;
	}
}
