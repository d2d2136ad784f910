/*
 * Round-trips one meter-reading event: a LecturaServicio is filled through its chained setters,
 * turned into a Message with toMessage and rebuilt from that Message, and every accessor of the
 * rebuilt copy must return the value that was set.
 */
package io.provista.datahub.events.sicom;

import org.junit.jupiter.api.Test;

import java.time.Instant;

import static io.provista.datahub.events.EventAssertions.SS;
import static io.provista.datahub.events.EventAssertions.TS;
import static io.provista.datahub.events.EventAssertions.assertStamped;
import static org.junit.jupiter.api.Assertions.assertEquals;

class SicomTest {

	@Test
	void lecturaServicio() {
		Instant fechaFact = Instant.parse("2026-11-15T00:00:00Z");
		// The fractional values and the long are compared with exact equality, so any loss on
		// their way through the Message fails this test.
		LecturaServicio received = new LecturaServicio(new LecturaServicio().ts(TS).ss(SS).contrato(88L).lectura(10234.5)
				.consumo(312.25).tipoLectura("real").lecturaOptica(true).numMed("M-9").cveMed(3).fechaFact(fechaFact)
				.tipoFact("mensual").digito(7).rpe("RPE-2").toMessage());
		assertStamped(received);
		assertEquals(88L, received.contrato());
		assertEquals(10234.5, received.lectura());
		assertEquals(312.25, received.consumo());
		assertEquals("real", received.tipoLectura());
		assertEquals(true, received.lecturaOptica());
		assertEquals("M-9", received.numMed());
		assertEquals(3, received.cveMed());
		assertEquals(fechaFact, received.fechaFact());
		assertEquals("mensual", received.tipoFact());
		assertEquals(7, received.digito());
		assertEquals("RPE-2", received.rpe());
	}
}
