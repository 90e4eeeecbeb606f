/*
 * Checks how ProxyOrNodeEvent picks its type from a link: the proxy prefix gives 1 and the
 * bootstrap prefix gives 2, while an uppercase scheme or an empty string leaves the previous type
 * in place.
 */
package com.client.tok.rx;

import static org.junit.Assert.assertEquals;

import com.client.tok.rx.event.ProxyOrNodeEvent;

import org.junit.Test;

public class ProxyOrNodeEventTest {

    @Test
    public void linkPrefixSetsTheType() {
        ProxyOrNodeEvent event = new ProxyOrNodeEvent();
        event.parseType("tok://proxy?host=h&port=1");
        assertEquals(1, event.getType());
        event.parseType("tok://bootstrap?ip=h");
        assertEquals(2, event.getType());
        event.parseType("TOK://proxy?host=h");
        event.parseType("");
        assertEquals(2, event.getType());
    }
}
