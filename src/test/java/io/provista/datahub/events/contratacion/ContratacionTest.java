/*
 * Round-trips the contratacion events through their Message and checks each field and the shared
 * stamp. Contactos covers a repeated component whose own list attribute, telefonos, is filled both
 * through its live getter and through its setter. SolicitudFiscalia covers a single nested
 * component, Diligencia, whose boolean and enum fields survive the round trip. The last test pins
 * how the single-component setter works: a second call replaces the component rather than adding
 * one, and null removes it from the message.
 */
package io.provista.datahub.events.contratacion;

import io.provista.datahub.events.contratacion.Contactos.Contacto;
import io.provista.datahub.events.contratacion.SolicitudFiscalia.Diligencia;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.provista.datahub.events.EventAssertions.SS;
import static io.provista.datahub.events.EventAssertions.TS;
import static io.provista.datahub.events.EventAssertions.assertStamped;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ContratacionTest {

	@Test
	void autoridad() {
		Autoridad received = new Autoridad(new Autoridad().ts(TS).ss(SS).nombre("Juzgado 3").juez("L. Mora")
				.entidad("Jalisco").direccion("Av. Juarez 10").toMessage());
		assertStamped(received);
		assertEquals("Juzgado 3", received.nombre());
		assertEquals("L. Mora", received.juez());
		assertEquals("Jalisco", received.entidad());
		assertEquals("Av. Juarez 10", received.direccion());
	}

	@Test
	void autoridadEliminada() {
		AutoridadEliminada received = new AutoridadEliminada(new AutoridadEliminada().ts(TS).ss(SS).autoridad("AU-1").toMessage());
		assertStamped(received);
		assertEquals("AU-1", received.autoridad());
	}

	@Test
	void contactos() {
		// Contactos is produced in steps so the test can mix the different ways of filling lists.
		Contactos produced = new Contactos().ts(TS).ss(SS).acuerdo("ACU-7");
		Contacto ana = new Contacto().nombre("Ana").email("ana@example.com").cargo("Gerente").tipo(Contacto.Tipo.Comercial);
		// telefonos() returns a list that writes through to the Contacto, so addAll here is enough
		// and nothing is set back.
		ana.telefonos().addAll(List.of("555-0101", "555-0102"));
		// contactoList(List) sets both contacts in one call. The second contact gets its telefonos
		// through the setter and leaves email and cargo unset.
		produced.contactoList(List.of(ana, new Contacto().nombre("Luis").tipo(Contacto.Tipo.Ambos).telefonos(List.of("555-0200"))));

		Contactos received = new Contactos(produced.toMessage());
		assertStamped(received);
		assertEquals("ACU-7", received.acuerdo());
		// Indexes 0 and 1 follow the order that was passed to contactoList.
		Contacto first = received.contactoList().get(0), second = received.contactoList().get(1);
		assertEquals(2, received.contactoList().size());
		assertEquals("Ana", first.nombre());
		assertEquals("ana@example.com", first.email());
		assertEquals("Gerente", first.cargo());
		assertEquals(Contacto.Tipo.Comercial, first.tipo());
		// Both numbers come back in insertion order after the round trip through the component.
		assertEquals(List.of("555-0101", "555-0102"), first.telefonos());
		assertEquals("Luis", second.nombre());
		assertEquals(Contacto.Tipo.Ambos, second.tipo());
		assertEquals(List.of("555-0200"), second.telefonos());
	}

	@Test
	void contratoEliminado() {
		ContratoEliminado received = new ContratoEliminado(new ContratoEliminado().ts(TS).ss(SS).contrato("CT-1").toMessage());
		assertStamped(received);
		assertEquals("CT-1", received.contrato());
	}

	@Test
	void convenioEliminado() {
		ConvenioEliminado received = new ConvenioEliminado(new ConvenioEliminado().ts(TS).ss(SS).convenio("CV-1").toMessage());
		assertStamped(received);
		assertEquals("CV-1", received.convenio());
	}

	@Test
	void expedienteDescartado() {
		ExpedienteDescartado received = new ExpedienteDescartado(new ExpedienteDescartado().ts(TS).ss(SS).numero("EX-1")
				.solicitud("SO-1").toMessage());
		assertStamped(received);
		assertEquals("EX-1", received.numero());
		assertEquals("SO-1", received.solicitud());
	}

	@Test
	void expedienteTerminado() {
		ExpedienteTerminado received = new ExpedienteTerminado(new ExpedienteTerminado().ts(TS).ss(SS).numero("EX-2")
				.solicitud("SO-2").toMessage());
		assertStamped(received);
		assertEquals("EX-2", received.numero());
		assertEquals("SO-2", received.solicitud());
	}

	@Test
	void firmante() {
		Firmante received = new Firmante(new Firmante().ts(TS).ss(SS).rpe("RPE-1").nombre("Eva").toMessage());
		assertStamped(received);
		assertEquals("RPE-1", received.rpe());
		assertEquals("Eva", received.nombre());
	}

	@Test
	void firmanteEliminado() {
		FirmanteEliminado received = new FirmanteEliminado(new FirmanteEliminado().ts(TS).ss(SS).rpe("RPE-1").toMessage());
		assertStamped(received);
		assertEquals("RPE-1", received.rpe());
	}

	@Test
	void solicitudFiscalia() {
		// Diligencia is attached as one nested component, built with two booleans and an enum
		// plazo.
		SolicitudFiscalia received = new SolicitudFiscalia(new SolicitudFiscalia().ts(TS).ss(SS).id("SF-1").juicio("amparo")
				.numeroExpediente("123/2026").numeroOficioSolicitante("OF-9").actor("Empresa A").demandado("CFE")
				.autoridad("AU-1").observaciones("urgente").rpe("RPE-1")
				.diligencia(new Diligencia().urgente(true).sobreCerrado(false).plazo(Diligencia.Plazo.TresDias)).toMessage());
		assertStamped(received);
		assertEquals("SF-1", received.id());
		assertEquals("amparo", received.juicio());
		assertEquals("123/2026", received.numeroExpediente());
		assertEquals("OF-9", received.numeroOficioSolicitante());
		assertEquals("Empresa A", received.actor());
		assertEquals("CFE", received.demandado());
		assertEquals("AU-1", received.autoridad());
		assertEquals("urgente", received.observaciones());
		assertEquals("RPE-1", received.rpe());
		assertEquals(true, received.diligencia().urgente());
		// false reads back as false, so the value is stored and does not vanish as if it were
		// unset.
		assertEquals(false, received.diligencia().sobreCerrado());
		assertEquals(Diligencia.Plazo.TresDias, received.diligencia().plazo());
	}

	@Test
	void singleComponentSetterKeepsAtMostOneAndNullOnlyClears() {
		// Calling diligencia twice leaves a single Diligencia component in the message. It is the
		// later one, DiezDias, because the setter replaces instead of appending.
		SolicitudFiscalia solicitud = new SolicitudFiscalia().diligencia(new Diligencia().plazo(Diligencia.Plazo.UnDia))
				.diligencia(new Diligencia().plazo(Diligencia.Plazo.DiezDias));
		assertEquals(1, solicitud.toMessage().components("Diligencia").size());
		assertEquals(Diligencia.Plazo.DiezDias, solicitud.diligencia().plazo());
		// Passing null clears the component: the getter returns null and components("Diligencia")
		// is an empty list.
		solicitud.diligencia(null);
		assertNull(solicitud.diligencia());
		assertEquals(List.of(), solicitud.toMessage().components("Diligencia"));
	}
}
