/*
 * Round-trips the generadores events through their Message and checks each field and the shared
 * stamp. Besides string attributes, it covers doubles, longs and a boolean. It also covers two
 * repeated components filled in different ways. Facturacion items are added through the live
 * facturacionList(), and Medicion items are given through the list setter. Their fields are
 * compared as ordered lists, so items must come back in the order they were added.
 */
package io.provista.datahub.events.generadores;

import io.provista.datahub.events.generadores.GestionComercialGeneradorSolicitada.Facturacion;
import io.provista.datahub.events.generadores.MedicionGeneracion.Medicion;
import org.junit.jupiter.api.Test;

import java.time.Instant;
import java.util.List;
import java.util.stream.Collectors;

import static io.provista.datahub.events.EventAssertions.SS;
import static io.provista.datahub.events.EventAssertions.TS;
import static io.provista.datahub.events.EventAssertions.assertStamped;
import static org.junit.jupiter.api.Assertions.assertEquals;

class GeneradoresTest {

	@Test
	void estadoCuentaAprobado() {
		EstadoCuentaAprobado received = new EstadoCuentaAprobado(new EstadoCuentaAprobado().ts(TS).ss(SS).cuenta("C-1")
				.periodo("2026-11").toMessage());
		assertStamped(received);
		assertEquals("C-1", received.cuenta());
		assertEquals("2026-11", received.periodo());
	}

	@Test
	void estadoCuentaRechazado() {
		EstadoCuentaRechazado received = new EstadoCuentaRechazado(new EstadoCuentaRechazado().ts(TS).ss(SS).cuenta("C-2")
				.periodo("2026-10").toMessage());
		assertStamped(received);
		assertEquals("C-2", received.cuenta());
		assertEquals("2026-10", received.periodo());
	}

	@Test
	void expedientePago() {
		ExpedientePago received = new ExpedientePago(new ExpedientePago().ts(TS).ss(SS).cuenta("C-3").periodo("2026-09").toMessage());
		assertStamped(received);
		assertEquals("C-3", received.cuenta());
		assertEquals("2026-09", received.periodo());
	}

	@Test
	void facturacionGenerador() {
		// kwh is a double with a fraction. 1234.75 is exact in binary, so the exact assertEquals
		// below needs no tolerance.
		FacturacionGenerador received = new FacturacionGenerador(new FacturacionGenerador().ts(TS).ss(SS).id("FG-1")
				.division("DK").rpp("RPP-1").cuenta("C-1").periodo("2026-11").kwh(1234.75).total(56789L).esRecalculo(true)
				.detalleMinutos("m.csv").detalleHorario("h.csv").toMessage());
		assertStamped(received);
		assertEquals("FG-1", received.id());
		assertEquals("DK", received.division());
		assertEquals("RPP-1", received.rpp());
		assertEquals("C-1", received.cuenta());
		assertEquals("2026-11", received.periodo());
		assertEquals(1234.75, received.kwh());
		assertEquals(56789L, received.total());
		// The boolean esRecalculo comes back as true.
		assertEquals(true, received.esRecalculo());
		assertEquals("m.csv", received.detalleMinutos());
		assertEquals("h.csv", received.detalleHorario());
	}

	@Test
	void facturacionGeneradorIncorrecta() {
		FacturacionGeneradorIncorrecta received = new FacturacionGeneradorIncorrecta(new FacturacionGeneradorIncorrecta().ts(TS).ss(SS)
				.id("FG-1").periodo("2026-11").cuenta("C-1").rpp("RPP-1").toMessage());
		assertStamped(received);
		assertEquals("FG-1", received.id());
		assertEquals("2026-11", received.periodo());
		assertEquals("C-1", received.cuenta());
		assertEquals("RPP-1", received.rpp());
	}

	@Test
	void facturacionGeneradorSolicitada() {
		FacturacionGeneradorSolicitada received = new FacturacionGeneradorSolicitada(new FacturacionGeneradorSolicitada().ts(TS).ss(SS)
				.id("FG-2").periodo("2026-11").toMessage());
		assertStamped(received);
		assertEquals("FG-2", received.id());
		assertEquals("2026-11", received.periodo());
	}

	@Test
	void gestionComercialGeneradorSolicitada() {
		// energia is 987.5, again exact in binary, so it is compared without a delta.
		GestionComercialGeneradorSolicitada produced = new GestionComercialGeneradorSolicitada().ts(TS).ss(SS).periodo("2026-11")
				.cuenta("C-1").division("DK").energia(987.5).importe(43210L);
		// addAll on the live facturacionList() puts both Facturacion into the message, with no
		// setter call after it.
		produced.facturacionList().addAll(List.of(new Facturacion().rpp("RPP-1").detalleHorario("h1").detalleMinutos("m1"),
				new Facturacion().rpp("RPP-2").detalleHorario("h2").detalleMinutos("m2")));

		GestionComercialGeneradorSolicitada received = new GestionComercialGeneradorSolicitada(produced.toMessage());
		assertStamped(received);
		assertEquals("2026-11", received.periodo());
		assertEquals("C-1", received.cuenta());
		assertEquals("DK", received.division());
		assertEquals(987.5, received.energia());
		assertEquals(43210L, received.importe());
		List<Facturacion> facturaciones = received.facturacionList();
		// Each field is collected item by item, so a reordered or mixed-up item fails the check.
		assertEquals(List.of("RPP-1", "RPP-2"), facturaciones.stream().map(Facturacion::rpp).collect(Collectors.toList()));
		assertEquals(List.of("h1", "h2"), facturaciones.stream().map(Facturacion::detalleHorario).collect(Collectors.toList()));
		assertEquals(List.of("m1", "m2"), facturaciones.stream().map(Facturacion::detalleMinutos).collect(Collectors.toList()));
	}

	@Test
	void medicionGeneracion() {
		// Two instants a quarter hour apart make the order of the Medicion items visible.
		Instant t1 = Instant.parse("2026-11-01T00:15:00Z"), t2 = Instant.parse("2026-11-01T00:30:00Z");
		// kvarh, kwhe and kwhr are strings, so they round-trip as text and not as numbers.
		MedicionGeneracion produced = new MedicionGeneracion().ts(TS).ss(SS).cuenta("C-1").identificador("ID-4").zona("Occidente")
				.sistema("SIN").medicionList(List.of(new Medicion().fecha(t1).equipo("EQ-1").kvarh("1.5").kwhe("10.2").kwhr("0.1"),
						new Medicion().fecha(t2).equipo("EQ-1").kvarh("1.6").kwhe("10.4").kwhr("0.2")));

		MedicionGeneracion received = new MedicionGeneracion(produced.toMessage());
		assertStamped(received);
		assertEquals("C-1", received.cuenta());
		assertEquals("ID-4", received.identificador());
		assertEquals("Occidente", received.zona());
		assertEquals("SIN", received.sistema());
		List<Medicion> mediciones = received.medicionList();
		assertEquals(List.of(t1, t2), mediciones.stream().map(Medicion::fecha).collect(Collectors.toList()));
		assertEquals(List.of("EQ-1", "EQ-1"), mediciones.stream().map(Medicion::equipo).collect(Collectors.toList()));
		assertEquals(List.of("1.5", "1.6"), mediciones.stream().map(Medicion::kvarh).collect(Collectors.toList()));
		assertEquals(List.of("10.2", "10.4"), mediciones.stream().map(Medicion::kwhe).collect(Collectors.toList()));
		assertEquals(List.of("0.1", "0.2"), mediciones.stream().map(Medicion::kwhr).collect(Collectors.toList()));
	}

	@Test
	void pml() {
		// pz and its variants are strings; checking "4.0" shows that the trailing zero is kept as
		// written.
		Pml received = new Pml(new Pml().ts(TS).ss(SS).zona("Occidente").sistema("SIN").pz("512.3").pzEne("498.1")
				.pzPer("10.2").pzCng("4.0").toMessage());
		assertStamped(received);
		assertEquals("Occidente", received.zona());
		assertEquals("SIN", received.sistema());
		assertEquals("512.3", received.pz());
		assertEquals("498.1", received.pzEne());
		assertEquals("10.2", received.pzPer());
		assertEquals("4.0", received.pzCng());
	}
}
