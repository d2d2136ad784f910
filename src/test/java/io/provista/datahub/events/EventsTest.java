/*
 * Round-trips the root-package events it names through their Message. Each test builds an event
 * with chained setters, rebuilds a second instance from toMessage(), and checks every field it set
 * plus the ts/ss stamp through assertStamped. Three further tests pin behaviour the events share.
 * Split.splitByQn returns the matching constant or null. A null passed to a setter removes the
 * attribute from the message. An enum attribute is stored by its constant name and read back
 * through a lookup that throws on unknown text. Each test builds its own events from the shared TS
 * and SS constants, so no state passes between tests.
 */
package io.provista.datahub.events;

import io.provista.datahub.events.Analysis.Outcome;
import io.provista.datahub.events.facturacion.Abono;
import io.provista.datahub.events.facturacion.AdeudoCargo;
import io.provista.datahub.events.facturacion.Cargo;
import io.provista.datahub.events.facturacion.ContraCargo;
import io.provista.datahub.events.facturacion.PagoCargo;
import io.provista.datahub.events.sicom.LecturaServicio;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static io.provista.datahub.events.EventAssertions.SS;
import static io.provista.datahub.events.EventAssertions.TS;
import static io.provista.datahub.events.EventAssertions.assertStamped;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class EventsTest {

	@Test
	void analysis() {
		Analysis produced = new Analysis().ts(TS).ss(SS).id("A-1").timetag("202612").context("cuenta 7")
				.type(Analysis.Type.anomaly).weight(3);
		// Adding to outcomeList() is enough to place the Outcome in the produced message; nothing
		// is set back on the Analysis afterwards.
		produced.outcomeList().add(new Outcome().title("consumo").format(Outcome.Format.metric).value("42")
				.evidences(List.of("lectura 1", "lectura 2")));
		// This Outcome gets no evidences, so the test can check below how a list that was never
		// filled reads back.
		produced.outcomeList().add(new Outcome().title("nota").format(Outcome.Format.text).value("alto"));

		// This is the consumer path: the received Analysis sees only what the Message carries.
		Analysis received = new Analysis(produced.toMessage());
		assertStamped(received);
		assertEquals("A-1", received.id());
		assertEquals("202612", received.timetag());
		assertEquals("cuenta 7", received.context());
		assertEquals(Analysis.Type.anomaly, received.type());
		assertEquals(3, received.weight());
		List<Outcome> outcomes = received.outcomeList();
		// The titles are compared as an ordered list, so components must come back in the order
		// they were added: consumo, then nota.
		assertEquals(List.of("consumo", "nota"), outcomes.stream().map(Outcome::title).collect(Collectors.toList()));
		assertEquals(Outcome.Format.metric, outcomes.get(0).format());
		assertEquals("42", outcomes.get(0).value());
		assertEquals(List.of("lectura 1", "lectura 2"), outcomes.get(0).evidences());
		assertEquals(Outcome.Format.text, outcomes.get(1).format());
		assertEquals("alto", outcomes.get(1).value());
		// The Outcome built without evidences reads back as an empty list, not null.
		assertEquals(List.of(), outcomes.get(1).evidences());
	}

	@Test
	void cfdiReemplazo() {
		// The event is produced and rebuilt in one expression, and only the received copy is kept.
		CfdiReemplazo received = new CfdiReemplazo(new CfdiReemplazo().ts(TS).ss(SS).cuenta("C-1").periodo("2026-11")
				.gestion("G-1").origen("U-old").nuevo("U-new").descripcion("error de RFC").toMessage());
		assertStamped(received);
		assertEquals("C-1", received.cuenta());
		assertEquals("2026-11", received.periodo());
		assertEquals("G-1", received.gestion());
		assertEquals("U-old", received.origen());
		assertEquals("U-new", received.nuevo());
		assertEquals("error de RFC", received.descripcion());
	}

	@Test
	void cierreSesionWrapsAnotherEvent() {
		// CierreSesion is rebuilt from the event object itself rather than from its Message, so
		// this checks that the event-taking constructor keeps the type name and the stamp.
		assertStamped(new CierreSesion(new CierreSesion().ts(TS).ss(SS)));
	}

	@Test
	void inicioSesion() {
		assertStamped(new InicioSesion(new InicioSesion().ts(TS).ss(SS).toMessage()));
	}

	@Test
	void comandoEjecutado() {
		ComandoEjecutado received = new ComandoEjecutado(new ComandoEjecutado().ts(TS).ss(SS).nombre("recalcular")
				.usuario("ana").toMessage());
		assertStamped(received);
		assertEquals("recalcular", received.nombre());
		assertEquals("ana", received.usuario());
	}

	@Test
	void respuestaSicom() {
		RespuestaSicom received = new RespuestaSicom(new RespuestaSicom().ts(TS).ss(SS).operacion("consulta")
				.trama("0102").exito(true).observaciones("sin novedad").toMessage());
		assertStamped(received);
		assertEquals("consulta", received.operacion());
		assertEquals("0102", received.trama());
		// The boolean exito comes back as true, not as a string or as absent.
		assertEquals(true, received.exito());
		assertEquals("sin novedad", received.observaciones());
	}

	@Test
	void solicitudSicom() {
		SolicitudSicom received = new SolicitudSicom(new SolicitudSicom().ts(TS).ss(SS).operacion("alta").trama("0304").toMessage());
		assertStamped(received);
		assertEquals("alta", received.operacion());
		assertEquals("0304", received.trama());
	}

	@Test
	void tarea() {
		Tarea received = new Tarea(new Tarea().ts(TS).ss(SS).id("T-1").tipo("revision").contexto("cobro")
				.objeto("cuenta 7").toMessage());
		assertStamped(received);
		assertEquals("T-1", received.id());
		assertEquals("revision", received.tipo());
		assertEquals("cobro", received.contexto());
		assertEquals("cuenta 7", received.objeto());
	}

	@Test
	void tareaCerrada() {
		TareaCerrada received = new TareaCerrada(new TareaCerrada().ts(TS).ss(SS).id("T-1").resultado("hecha").toMessage());
		assertStamped(received);
		assertEquals("T-1", received.id());
		assertEquals("hecha", received.resultado());
	}

	@Test
	void splitByQnFindsKnownQnsAndGivesNullOtherwise() {
		// Found constants are compared with assertSame, so the lookup must return the very enum
		// constant and not an equal copy.
		assertSame(Analysis.Split.DA, Analysis.Split.splitByQn("DA"));
		assertSame(Abono.Split.D2, Abono.Split.splitByQn("D2"));
		assertSame(AdeudoCargo.Split.DX, AdeudoCargo.Split.splitByQn("DX"));
		assertSame(Cargo.Split.DK, Cargo.Split.splitByQn("DK"));
		assertSame(ContraCargo.Split.DP, ContraCargo.Split.splitByQn("DP"));
		assertSame(PagoCargo.Split.DU, PagoCargo.Split.splitByQn("DU"));
		assertSame(LecturaServicio.Split.DW, LecturaServicio.Split.splitByQn("DW"));
		// Unknown text, lowercase "da", the empty string and null (tried on Cargo and PagoCargo)
		// each give null rather than throwing.
		assertNull(Analysis.Split.splitByQn("DZ"));
		assertNull(Abono.Split.splitByQn("da"));
		assertNull(AdeudoCargo.Split.splitByQn(""));
		assertNull(Cargo.Split.splitByQn(null));
		assertNull(ContraCargo.Split.splitByQn("D3"));
		assertNull(PagoCargo.Split.splitByQn(null));
		assertNull(LecturaServicio.Split.splitByQn("XX"));
	}

	@Test
	void nullToASetterRemovesTheAttribute() {
		Analysis analysis = new Analysis().id("A-1").type(Analysis.Type.alert).weight(5);
		// Passing null, including to the inherited ts and ss, deletes the attribute. The getters
		// then return null and the message no longer holds the key at all.
		analysis.id(null).type(null).weight(null).ts(null).ss(null);
		assertNull(analysis.id());
		assertNull(analysis.type());
		assertNull(analysis.weight());
		// Each attribute name is passed as the assertion message, so a failure names the key that
		// stayed behind.
		for (String attribute : List.of("id", "type", "weight", "ts", "ss"))
			assertEquals(false, analysis.toMessage().contains(attribute), attribute);
	}

	@Test
	void enumStoredByNameAndUnknownTextThrows() {
		Analysis analysis = new Analysis().type(Analysis.Type.summary);
		// The enum is written as its constant name, so Type.summary is stored as the text summary.
		assertEquals("summary", analysis.toMessage().get("type").asString());
		// This relies on toMessage() returning the live message and not a copy; otherwise the set
		// would not reach analysis. Text that matches no constant then makes type() throw
		// IllegalArgumentException.
		analysis.toMessage().set("type", "resumen");
		assertThrows(IllegalArgumentException.class, analysis::type);
	}
}
