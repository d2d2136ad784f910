/*
 * Round-trips the cuentamaestra events and pins how list views write through to the Message.
 * producedAdeudo builds an Adeudo with a value list, a repeated Importe component, and two
 * reduction components that each hold their own Importe children. assertAdeudo checks a received
 * copy and is reused after both a Message round trip and Java serialization of the event object.
 * Three tests drive the live lists from comprobantes() and importeList() through add, addAll,
 * remove, removeIf, removeAll and clear. After each change they compare against a fresh Adeudo
 * read from toMessage(), so every change must reach the message at once.
 */
package io.provista.datahub.events.cuentamaestra;

import io.provista.datahub.events.cuentamaestra.Adeudo.Importe;
import io.provista.datahub.events.cuentamaestra.Adeudo.ReduccionAnticipo;
import io.provista.datahub.events.cuentamaestra.Adeudo.ReduccionCP;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Instant;
import java.util.List;
import java.util.stream.Collectors;

import static io.provista.datahub.events.EventAssertions.SS;
import static io.provista.datahub.events.EventAssertions.TS;
import static io.provista.datahub.events.EventAssertions.assertStamped;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CuentamaestraTest {

	/**
	 * Each call builds a new Adeudo, so the tests that use it share no mutable state.
	 */
	private static Adeudo producedAdeudo() {
		Adeudo adeudo = new Adeudo().ts(TS).ss(SS).gestion("G-1").cuenta("C-1").observaciones("vencido").tasaIva(16)
				.comprobantes(List.of("F-1", "F-2"));
		// Adding to the live importeList() writes each Importe into the message straight away.
		adeudo.importeList().add(new Importe().concepto("energia").cantidad(1200L));
		adeudo.importeList().add(new Importe().concepto("iva").cantidad(192L));
		ReduccionAnticipo anticipo = new ReduccionAnticipo().anticipo("AN-1");
		// ReduccionAnticipo has its own nested Importe type. Its cantidad is negative (-300), so
		// the check also covers the sign surviving the trip.
		anticipo.importeList().add(new ReduccionAnticipo.Importe().concepto("anticipo").cantidad(-300L));
		adeudo.reduccionAnticipoList().add(anticipo);
		// ReduccionCP is given no attribute of its own here; only its two Importe children fill
		// it.
		ReduccionCP cp = new ReduccionCP();
		cp.importeList().add(new ReduccionCP.Importe().concepto("cp").cantidad(-50L));
		cp.importeList().add(new ReduccionCP.Importe().concepto("cp iva").cantidad(-8L));
		adeudo.reduccionCPList().add(cp);
		return adeudo;
	}

	/**
	 * Holds the shared expectations for producedAdeudo's content, so both transport paths are
	 * checked against the same values.
	 */
	private static void assertAdeudo(Adeudo received) {
		assertStamped(received);
		assertEquals("G-1", received.gestion());
		assertEquals("C-1", received.cuenta());
		assertEquals("vencido", received.observaciones());
		assertEquals(16, received.tasaIva());
		assertEquals(List.of("F-1", "F-2"), received.comprobantes());
		// Each Importe list holds its own direct children only: the reductions' Importe stay apart.
		assertEquals(List.of("energia", "iva"), received.importeList().stream().map(Importe::concepto).collect(Collectors.toList()));
		// The expected values are Long literals, so the list equality holds only if cantidad comes
		// back as a long and not an int.
		assertEquals(List.of(1200L, 192L), received.importeList().stream().map(Importe::cantidad).collect(Collectors.toList()));
		ReduccionAnticipo anticipo = received.reduccionAnticipoList().get(0);
		// One ReduccionAnticipo was produced, and it holds a single Importe of -300.
		assertEquals(1, received.reduccionAnticipoList().size());
		assertEquals("AN-1", anticipo.anticipo());
		assertEquals(List.of("anticipo"), anticipo.importeList().stream().map(ReduccionAnticipo.Importe::concepto).collect(Collectors.toList()));
		assertEquals(-300L, anticipo.importeList().get(0).cantidad());
		// ReduccionCP's two Importe keep their order and their negative values: -50, then -8.
		List<ReduccionCP.Importe> cp = received.reduccionCPList().get(0).importeList();
		assertEquals(List.of("cp", "cp iva"), cp.stream().map(ReduccionCP.Importe::concepto).collect(Collectors.toList()));
		assertEquals(List.of(-50L, -8L), cp.stream().map(ReduccionCP.Importe::cantidad).collect(Collectors.toList()));
	}

	@Test
	void adeudo() {
		// This is the Message path, where the consumer constructor reads everything back from
		// toMessage().
		assertAdeudo(new Adeudo(producedAdeudo().toMessage()));
	}

	@Test
	void adeudoSurvivesJavaSerialization() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// try-with-resources closes, and so flushes, the output stream before its bytes are read
		// back.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(producedAdeudo());
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			assertAdeudo((Adeudo) in.readObject());
		}
	}

	@Test
	void valueListMirrorsEveryChangeIntoTheMessage() {
		Adeudo adeudo = new Adeudo();
		// comprobantes() hands back a live list, so every edit below reaches the message without
		// any setter call.
		List<String> comprobantes = adeudo.comprobantes();
		comprobantes.add("F-1");
		// Trace: [F-1] grows to [F-1..F-5]. remove drops F-2, removeIf drops F-3 and removeAll
		// drops F-5, leaving [F-1, F-4].
		comprobantes.addAll(List.of("F-2", "F-3", "F-4", "F-5"));
		comprobantes.remove("F-2");
		comprobantes.removeIf(c -> c.equals("F-3"));
		comprobantes.removeAll(List.of("F-5"));
		assertEquals(List.of("F-1", "F-4"), comprobantes);
		// A new Adeudo built from the message sees the same two items, which proves the edits
		// reached the message.
		assertEquals(List.of("F-1", "F-4"), new Adeudo(adeudo.toMessage()).comprobantes());
		// Inserting at an index throws UnsupportedOperationException, both for one item and for a
		// collection, while appending works.
		assertThrows(UnsupportedOperationException.class, () -> comprobantes.add(0, "F-0"));
		assertThrows(UnsupportedOperationException.class, () -> comprobantes.addAll(0, List.of("F-0")));
		// Clearing the list removes the comprobantes attribute altogether instead of leaving an
		// empty one.
		comprobantes.clear();
		assertFalse(adeudo.toMessage().contains("comprobantes"));
	}

	@Test
	void valueListRemovesByPositionAndEveryOccurrenceAndReportsWhatChanged() {
		// Duplicates are kept: F-1 and F-3 each appear twice.
		Adeudo adeudo = new Adeudo().comprobantes(List.of("F-1", "F-2", "F-1", "F-3", "F-3"));
		List<String> comprobantes = adeudo.comprobantes();
		// remove(int) drops the item at index 2, the second F-1, and returns it; the first F-1
		// stays in place.
		assertEquals("F-1", comprobantes.remove(2));
		assertEquals(List.of("F-1", "F-2", "F-3", "F-3"), new Adeudo(adeudo.toMessage()).comprobantes());
		// removeAll drops every F-3, not just the first, and returns true because the list
		// changed.
		assertTrue(comprobantes.removeAll(List.of("F-3")));
		assertEquals(List.of("F-1", "F-2"), new Adeudo(adeudo.toMessage()).comprobantes());
		// Calls that change nothing return false: removing the absent F-9 three ways and an empty
		// addAll all leave [F-1, F-2].
		assertFalse(comprobantes.remove("F-9"));
		assertFalse(comprobantes.removeAll(List.of("F-9")));
		assertFalse(comprobantes.removeIf(c -> c.equals("F-9")));
		assertFalse(comprobantes.addAll(List.of()));
		assertEquals(List.of("F-1", "F-2"), comprobantes);
	}

	@Test
	void componentListMirrorsEveryChangeAndItsSetterReplaces() {
		Adeudo adeudo = new Adeudo();
		// importeList() is live as well. The removals below pass back the very Importe objects
		// that were added.
		List<Importe> importes = adeudo.importeList();
		Importe a = new Importe().concepto("a"), b = new Importe().concepto("b"), c = new Importe().concepto("c");
		Importe d = new Importe().concepto("d"), e = new Importe().concepto("e");
		importes.add(a);
		importes.addAll(List.of(b, c, d, e));
		importes.remove(b);
		importes.removeIf(i -> i.concepto().equals("c"));
		importes.removeAll(List.of(e));
		// Trace: a to e are added, then b goes by object, c by predicate and e by removeAll,
		// leaving a and d in the message.
		assertEquals(List.of("a", "d"), conceptos(new Adeudo(adeudo.toMessage())));
		// Removing items that are already gone returns false each time.
		assertFalse(importes.remove(b));
		assertFalse(importes.removeAll(List.of(c, e)));
		assertFalse(importes.removeIf(i -> i.concepto().equals("b")));
		assertFalse(importes.addAll(List.of()));
		// Positional insert throws here, just as with value lists.
		assertThrows(UnsupportedOperationException.class, () -> importes.add(0, b));
		// clear leaves the message with no Importe components at all.
		importes.clear();
		assertEquals(List.of(), adeudo.toMessage().components("Importe"));
		// The list setter replaces: after setting [a] and then [b, c], only b and c remain in the
		// message.
		adeudo.importeList(List.of(a)).importeList(List.of(b, c));
		assertEquals(List.of("b", "c"), conceptos(new Adeudo(adeudo.toMessage())));
	}

	/**
	 * Reads concepto from each direct Importe of a rebuilt Adeudo, in message order.
	 */
	private static List<String> conceptos(Adeudo adeudo) {
		return adeudo.importeList().stream().map(Importe::concepto).collect(Collectors.toList());
	}

	@Test
	void adeudosRechazados() {
		AdeudosRechazados produced = new AdeudosRechazados().ts(TS).ss(SS).cuenta("C-1").gestion("G-1").tasaIva(List.of(16, 8, 0));
		// tasaIva is a list of integers here. Integer.valueOf(8) selects remove(Object), which
		// turns [16, 8, 0] into [16, 0]. remove(8) would pick the index overload and throw on a
		// three-item list.
		produced.tasaIva().remove(Integer.valueOf(8));
		AdeudosRechazados received = new AdeudosRechazados(produced.toMessage());
		assertStamped(received);
		assertEquals("C-1", received.cuenta());
		assertEquals("G-1", received.gestion());
		assertEquals(List.of(16, 0), received.tasaIva());
	}

	@Test
	void expedienteCobro() {
		// A separate Instant lets the nested fechaImportacion be told apart from the stamp TS.
		Instant importacion = Instant.parse("2026-11-30T08:00:00Z");
		// Historico is a single nested component carrying an Instant and a note.
		ExpedienteCobro received = new ExpedienteCobro(new ExpedienteCobro().ts(TS).ss(SS).cuenta("C-1").periodo("2026-11")
				.historico(new ExpedienteCobro.Historico().fechaImportacion(importacion).notas("importado")).toMessage());
		assertStamped(received);
		assertEquals("C-1", received.cuenta());
		assertEquals("2026-11", received.periodo());
		assertEquals(importacion, received.historico().fechaImportacion());
		assertEquals("importado", received.historico().notas());
	}

	@Test
	void expedienteCobroTerminado() {
		ExpedienteCobroTerminado received = new ExpedienteCobroTerminado(new ExpedienteCobroTerminado().ts(TS).ss(SS)
				.cuenta("C-1").periodo("2026-11").toMessage());
		assertStamped(received);
		assertEquals("C-1", received.cuenta());
		assertEquals("2026-11", received.periodo());
	}

	@Test
	void facturacionServicioCobrada() {
		FacturacionServicioCobrada received = new FacturacionServicioCobrada(new FacturacionServicioCobrada().ts(TS).ss(SS)
				.periodo("2026-11").cuenta("C-1").tasaIva(16).toMessage());
		assertStamped(received);
		assertEquals("2026-11", received.periodo());
		assertEquals("C-1", received.cuenta());
		assertEquals(16, received.tasaIva());
	}

	@Test
	void ingreso() {
		Instant fecha = Instant.parse("2026-11-28T16:45:00Z");
		// importe is 9,876,543,210, which is above the int maximum of 2,147,483,647, so the
		// attribute must keep a full long.
		Ingreso received = new Ingreso(new Ingreso().ts(TS).ss(SS).id("I-1").fecha(fecha).numeroDocumento(4711)
				.division("DK").referencia("REF-9").observaciones("parcial").clase("deposito").origenIngreso("banco")
				.cecodiv("CD-3").importe(9_876_543_210L).comprobante("CP-1").toMessage());
		assertStamped(received);
		assertEquals("I-1", received.id());
		assertEquals(fecha, received.fecha());
		assertEquals(4711, received.numeroDocumento());
		assertEquals("DK", received.division());
		assertEquals("REF-9", received.referencia());
		assertEquals("parcial", received.observaciones());
		assertEquals("deposito", received.clase());
		assertEquals("banco", received.origenIngreso());
		assertEquals("CD-3", received.cecodiv());
		assertEquals(9_876_543_210L, received.importe());
		assertEquals("CP-1", received.comprobante());
	}

	@Test
	void ingresoAsociado() {
		IngresoAsociado received = new IngresoAsociado(new IngresoAsociado().ts(TS).ss(SS).ingreso("I-1").cuenta("C-1").toMessage());
		assertStamped(received);
		assertEquals("I-1", received.ingreso());
		assertEquals("C-1", received.cuenta());
	}

	@Test
	void ingresoDesasociado() {
		IngresoDesasociado received = new IngresoDesasociado(new IngresoDesasociado().ts(TS).ss(SS).ingreso("I-1").cuenta("C-1").toMessage());
		assertStamped(received);
		assertEquals("I-1", received.ingreso());
		assertEquals("C-1", received.cuenta());
	}

	@Test
	void ingresoEjecutado() {
		IngresoEjecutado received = new IngresoEjecutado(new IngresoEjecutado().ts(TS).ss(SS).ingreso("I-1").toMessage());
		assertStamped(received);
		assertEquals("I-1", received.ingreso());
	}

	@Test
	void ingresoEliminado() {
		IngresoEliminado received = new IngresoEliminado(new IngresoEliminado().ts(TS).ss(SS).ingreso("I-1").toMessage());
		assertStamped(received);
		assertEquals("I-1", received.ingreso());
	}

	@Test
	void remesaServicioBorrada() {
		RemesaServicioBorrada received = new RemesaServicioBorrada(new RemesaServicioBorrada().ts(TS).ss(SS).division("DK")
				.periodo("2026-11").toMessage());
		assertStamped(received);
		assertEquals("DK", received.division());
		assertEquals("2026-11", received.periodo());
	}

	@Test
	void remesaServicioCargada() {
		RemesaServicioCargada received = new RemesaServicioCargada(new RemesaServicioCargada().ts(TS).ss(SS).division("DK")
				.periodo("2026-11").remesa("R-5").toMessage());
		assertStamped(received);
		assertEquals("DK", received.division());
		assertEquals("2026-11", received.periodo());
		assertEquals("R-5", received.remesa());
	}

	@Test
	void remesaServicioRevisada() {
		RemesaServicioRevisada received = new RemesaServicioRevisada(new RemesaServicioRevisada().ts(TS).ss(SS).division("DK")
				.periodo("2026-11").aprobada(false).toMessage());
		assertStamped(received);
		assertEquals("DK", received.division());
		assertEquals("2026-11", received.periodo());
		// false is stored and read back as false, not as missing.
		assertEquals(false, received.aprobada());
	}

	@Test
	void remesaServicioSolicitada() {
		RemesaServicioSolicitada received = new RemesaServicioSolicitada(new RemesaServicioSolicitada().ts(TS).ss(SS)
				.periodo("2026-11").toMessage());
		assertStamped(received);
		assertEquals("2026-11", received.periodo());
	}
}
