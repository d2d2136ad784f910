/*
 * Round-trips the facturacion events through their Message, checking each field and the shared
 * stamp. Cargo is the fullest case. Besides its scalar attributes, it carries a repeated Importe
 * component set through the list setter. It also holds a single Servicio component with a kwh
 * count and a desde/hasta pair of Instants. The other events have only scalar attributes,
 * including a long above int range and a negative total.
 */
package io.provista.datahub.events.facturacion;

import io.provista.datahub.events.facturacion.Cargo.Importe;
import io.provista.datahub.events.facturacion.Cargo.Servicio;
import org.junit.jupiter.api.Test;

import java.time.Instant;
import java.util.List;
import java.util.stream.Collectors;

import static io.provista.datahub.events.EventAssertions.SS;
import static io.provista.datahub.events.EventAssertions.TS;
import static io.provista.datahub.events.EventAssertions.assertStamped;
import static org.junit.jupiter.api.Assertions.assertEquals;

class FacturacionTest {

	@Test
	void abono() {
		// contrato 5,000,000,001 is above the int maximum, so the long must come back unchanged
		// through the message.
		Abono received = new Abono(new Abono().ts(TS).ss(SS).idCargo("CG-1").contrato(5_000_000_001L).total(1500L)
				.operador("banco").transaccion("TX-1").toMessage());
		assertStamped(received);
		assertEquals("CG-1", received.idCargo());
		assertEquals(5_000_000_001L, received.contrato());
		assertEquals(1500L, received.total());
		assertEquals("banco", received.operador());
		assertEquals("TX-1", received.transaccion());
	}

	@Test
	void adeudoCargo() {
		// servicios is one comma-joined string, not a list, and it reads back verbatim.
		AdeudoCargo received = new AdeudoCargo(new AdeudoCargo().ts(TS).ss(SS).serieFolio("A-12").uuid("U-1")
				.servicios("S-1,S-2").toMessage());
		assertStamped(received);
		assertEquals("A-12", received.serieFolio());
		assertEquals("U-1", received.uuid());
		assertEquals("S-1,S-2", received.servicios());
	}

	@Test
	void cargo() {
		// desde and hasta differ from TS, so a mix-up between the Servicio instants and the stamp
		// would be caught.
		Instant desde = Instant.parse("2026-10-01T00:00:00Z"), hasta = Instant.parse("2026-10-31T23:59:59Z");
		Cargo produced = new Cargo().ts(TS).ss(SS).id("CG-1").contrato(77L).modo("domiciliado").division("DK")
				.centroGestor("CG").centroCoste("CC").municipio("Zapopan").tasaIva(16).total(1392L)
				.servicio(new Servicio().kwh(250L).desde(desde).hasta(hasta).tarifa("1C"));
		// importeList(List) sets both Importe at once, and the checks below rely on the order
		// energia, then iva.
		produced.importeList(List.of(new Importe().tipo("energia").cantidad(1200L), new Importe().tipo("iva").cantidad(192L)));

		Cargo received = new Cargo(produced.toMessage());
		assertStamped(received);
		assertEquals("CG-1", received.id());
		assertEquals(77L, received.contrato());
		assertEquals("domiciliado", received.modo());
		assertEquals("DK", received.division());
		assertEquals("CG", received.centroGestor());
		assertEquals("CC", received.centroCoste());
		assertEquals("Zapopan", received.municipio());
		assertEquals(16, received.tasaIva());
		assertEquals(1392L, received.total());
		assertEquals(List.of("energia", "iva"), received.importeList().stream().map(Importe::tipo).collect(Collectors.toList()));
		assertEquals(List.of(1200L, 192L), received.importeList().stream().map(Importe::cantidad).collect(Collectors.toList()));
		assertEquals(250L, received.servicio().kwh());
		assertEquals(desde, received.servicio().desde());
		assertEquals(hasta, received.servicio().hasta());
		assertEquals("1C", received.servicio().tarifa());
	}

	@Test
	void contraCargo() {
		// A negative total passes through as is.
		ContraCargo received = new ContraCargo(new ContraCargo().ts(TS).ss(SS).idCargo("CG-1").contrato(77L).total(-1392L)
				.operador("banco").status("aplicado").toMessage());
		assertStamped(received);
		assertEquals("CG-1", received.idCargo());
		assertEquals(77L, received.contrato());
		assertEquals(-1392L, received.total());
		assertEquals("banco", received.operador());
		assertEquals("aplicado", received.status());
	}

	@Test
	void pagoCargo() {
		// facturas, like servicios in AdeudoCargo, is a single comma-joined string.
		PagoCargo received = new PagoCargo(new PagoCargo().ts(TS).ss(SS).serieFolio("P-3").uuid("U-2").facturas("F-1,F-2").toMessage());
		assertStamped(received);
		assertEquals("P-3", received.serieFolio());
		assertEquals("U-2", received.uuid());
		assertEquals("F-1,F-2", received.facturas());
	}
}
