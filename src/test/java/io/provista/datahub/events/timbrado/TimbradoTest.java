/*
 * Checks that each of the four stamping events survives a round trip. Each test sets fields
 * through the chained setters, passes the result of toMessage to the Message constructor, and
 * compares every accessor of the new instance with what was set. The shared TS and SS values are
 * set first on each event so that assertStamped can check the copy.
 */
package io.provista.datahub.events.timbrado;

import org.junit.jupiter.api.Test;

import java.util.List;

import static io.provista.datahub.events.EventAssertions.SS;
import static io.provista.datahub.events.EventAssertions.TS;
import static io.provista.datahub.events.EventAssertions.assertStamped;
import static org.junit.jupiter.api.Assertions.assertEquals;

class TimbradoTest {

	@Test
	void abortoTimbradoSolicitado() {
		AbortoTimbradoSolicitado received = new AbortoTimbradoSolicitado(new AbortoTimbradoSolicitado().ts(TS).ss(SS).id("TB-1")
				.tipo("ingreso").observaciones("duplicado").toMessage());
		assertStamped(received);
		assertEquals("TB-1", received.id());
		assertEquals("ingreso", received.tipo());
		assertEquals("duplicado", received.observaciones());
	}

	@Test
	void timbradoFinalizado() {
		TimbradoFinalizado received = new TimbradoFinalizado(new TimbradoFinalizado().ts(TS).ss(SS).id("TB-1").uuid("U-9")
				.tipo("ingreso").observaciones("ok").toMessage());
		assertStamped(received);
		assertEquals("TB-1", received.id());
		assertEquals("U-9", received.uuid());
		assertEquals("ingreso", received.tipo());
		assertEquals("ok", received.observaciones());
	}

	@Test
	void timbradoRechazado() {
		TimbradoRechazado received = new TimbradoRechazado(new TimbradoRechazado().ts(TS).ss(SS).id("TB-1").tipo("pago")
				.observaciones("RFC invalido").toMessage());
		assertStamped(received);
		assertEquals("TB-1", received.id());
		assertEquals("pago", received.tipo());
		assertEquals("RFC invalido", received.observaciones());
	}

	@Test
	void timbradoSolicitado() {
		TimbradoSolicitado produced = new TimbradoSolicitado().ts(TS).ss(SS).id("TB-1").access(List.of("ana", "luis"))
				.comprobante("<cfdi/>").tipo("ingreso").observaciones("lote 3").path("/cfdi/2026/11");
		// List.of gives an unmodifiable list, so this add works only if access() returns some
		// other list. The assertion below also needs the added name to reach the Message, so the
		// accessor's list must write through to it.
		produced.access().add("eva");
		TimbradoSolicitado received = new TimbradoSolicitado(produced.toMessage());
		assertStamped(received);
		assertEquals("TB-1", received.id());
		// Order matters here: the name added after construction must come last.
		assertEquals(List.of("ana", "luis", "eva"), received.access());
		assertEquals("<cfdi/>", received.comprobante());
		assertEquals("ingreso", received.tipo());
		assertEquals("lote 3", received.observaciones());
		assertEquals("/cfdi/2026/11", received.path());
	}
}
