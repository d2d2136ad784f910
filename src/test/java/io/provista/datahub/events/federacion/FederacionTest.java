/*
 * Round-trips an Identities event through its Message and checks that zif and the shared ts and ss
 * stamp arrive unchanged.
 */
package io.provista.datahub.events.federacion;

import org.junit.jupiter.api.Test;

import static io.provista.datahub.events.EventAssertions.SS;
import static io.provista.datahub.events.EventAssertions.TS;
import static io.provista.datahub.events.EventAssertions.assertStamped;
import static org.junit.jupiter.api.Assertions.assertEquals;

class FederacionTest {

	@Test
	void identities() {
		Identities received = new Identities(new Identities().ts(TS).ss(SS).zif("ZIF-42").toMessage());
		assertStamped(received);
		assertEquals("ZIF-42", received.zif());
	}
}
