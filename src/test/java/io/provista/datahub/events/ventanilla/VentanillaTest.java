/*
 * Round-trips the account, device, device-state and sign-in events, building each with chained
 * setters, converting it with toMessage and reading it back through the Message constructor. The
 * account test is the broad one. It nests single child objects and fills two nested lists by two
 * routes, adding to the returned list and passing a whole list. It then checks that nested values,
 * enums, list order and absent children come back as set.
 */
package io.provista.datahub.events.ventanilla;

import io.provista.datahub.events.ventanilla.Cuenta.Bloqueada;
import io.provista.datahub.events.ventanilla.Cuenta.MedioPago;
import io.provista.datahub.events.ventanilla.Cuenta.MedioPago.Tokenized;
import io.provista.datahub.events.ventanilla.Cuenta.PendienteVerificacion;
import io.provista.datahub.events.ventanilla.Cuenta.ServicioGestionado;
import io.provista.datahub.events.ventanilla.Cuenta.Verificada;
import org.junit.jupiter.api.Test;

import java.time.Instant;
import java.util.List;
import java.util.stream.Collectors;

import static io.provista.datahub.events.EventAssertions.SS;
import static io.provista.datahub.events.EventAssertions.TS;
import static io.provista.datahub.events.EventAssertions.assertStamped;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

class VentanillaTest {

	@Test
	void cuenta() {
		Instant creado = Instant.parse("2026-01-10T12:00:00Z"), actualizado = Instant.parse("2026-06-10T12:00:00Z");
		Instant bloqueo = Instant.parse("2026-12-01T00:00:00Z");
		// Verificada is set with no fields, so the later check on it can only test that it is
		// present.
		Cuenta produced = new Cuenta().ts(TS).ss(SS).correo("ana@example.com").nombre("Ana").apellidos("Ruiz Soto")
				.telefonos(List.of("555-0101", "555-0102")).contrasena("hash").notificaciones(true).verificada(new Verificada())
				.pendienteVerificacion(new PendienteVerificacion().codigo("483920")).bloqueada(new Bloqueada().desde(bloqueo));
		// Payment methods are added to the list that medioPagoList() returns rather than through a
		// setter, so the test needs that list to write through to the account.
		produced.medioPagoList().add(new MedioPago().id("MP-1").alias("nomina").titular("Ana Ruiz").ultimos4Digitos(4242)
				.bin(411111).tipo(MedioPago.Tipo.Debito).banco("Banco Uno").mesExpiracion(9).anioExpiracion(2029)
				.marca(MedioPago.Marca.Visa).cargosPeriodicos(true)
				.tokenized(new Tokenized().token("tok-1").fechaCreacion(creado).fechaActualizacion(actualizado)));
		// The second method sets only id, type and brand; it shows that an unset nested Tokenized
		// comes back as null.
		produced.medioPagoList().add(new MedioPago().id("MP-2").tipo(MedioPago.Tipo.Credito).marca(MedioPago.Marca.Carnet));
		// Managed services go in through a list setter instead, which covers the other way of
		// filling a nested list.
		produced.servicioGestionadoList(List.of(new ServicioGestionado().rpu(123456789012L).alias("casa"),
				new ServicioGestionado().rpu(210987654321L).alias("local")));

		Cuenta received = new Cuenta(produced.toMessage());
		assertStamped(received);
		assertEquals("ana@example.com", received.correo());
		assertEquals("Ana", received.nombre());
		assertEquals("Ruiz Soto", received.apellidos());
		assertEquals(List.of("555-0101", "555-0102"), received.telefonos());
		assertEquals("hash", received.contrasena());
		assertEquals(true, received.notificaciones());
		assertNotNull(received.verificada());
		assertEquals("483920", received.pendienteVerificacion().codigo());
		assertEquals(bloqueo, received.bloqueada().desde());
		// Both methods must come back in insertion order, since the checks below pick them by
		// index.
		assertEquals(2, received.medioPagoList().size());
		MedioPago medio = received.medioPagoList().get(0);
		assertEquals("MP-1", medio.id());
		assertEquals("nomina", medio.alias());
		assertEquals("Ana Ruiz", medio.titular());
		assertEquals(4242, medio.ultimos4Digitos());
		assertEquals(411111, medio.bin());
		assertEquals(MedioPago.Tipo.Debito, medio.tipo());
		assertEquals("Banco Uno", medio.banco());
		assertEquals(9, medio.mesExpiracion());
		assertEquals(2029, medio.anioExpiracion());
		assertEquals(MedioPago.Marca.Visa, medio.marca());
		assertEquals(true, medio.cargosPeriodicos());
		// The token and both timestamps are read from the nested Tokenized of the first method, so
		// they test a second level of nesting.
		assertEquals("tok-1", medio.tokenized().token());
		assertEquals(creado, medio.tokenized().fechaCreacion());
		assertEquals(actualizado, medio.tokenized().fechaActualizacion());
		MedioPago segundo = received.medioPagoList().get(1);
		assertEquals("MP-2", segundo.id());
		assertEquals(MedioPago.Tipo.Credito, segundo.tipo());
		assertEquals(MedioPago.Marca.Carnet, segundo.marca());
		assertNull(segundo.tokenized());
		// Both rpu values are larger than the int maximum of 2147483647, so this check fails if
		// the value is narrowed anywhere on the way.
		assertEquals(List.of(123456789012L, 210987654321L),
				received.servicioGestionadoList().stream().map(ServicioGestionado::rpu).collect(Collectors.toList()));
		assertEquals(List.of("casa", "local"),
				received.servicioGestionadoList().stream().map(ServicioGestionado::alias).collect(Collectors.toList()));
	}

	@Test
	void dispositivo() {
		Dispositivo received = new Dispositivo(new Dispositivo().ts(TS).ss(SS).id("D-1").sistemaOperativo("Android")
				.tipoDispositivo("telefono").marcaDispositivo("Marca").modeloDispositivo("M-20").toMessage());
		assertStamped(received);
		assertEquals("D-1", received.id());
		assertEquals("Android", received.sistemaOperativo());
		assertEquals("telefono", received.tipoDispositivo());
		assertEquals("Marca", received.marcaDispositivo());
		assertEquals("M-20", received.modeloDispositivo());
	}

	@Test
	void estadoDispositivo() {
		// The position is one text value with a comma in it and must come back whole, not split.
		EstadoDispositivo received = new EstadoDispositivo(new EstadoDispositivo().ts(TS).ss(SS).dispositivo("D-1")
				.versionSistemaOperativo("14").versionApp("3.2.1").posicion("20.67,-103.35").wifiConectada("si").toMessage());
		assertStamped(received);
		assertEquals("D-1", received.dispositivo());
		assertEquals("14", received.versionSistemaOperativo());
		assertEquals("3.2.1", received.versionApp());
		assertEquals("20.67,-103.35", received.posicion());
		assertEquals("si", received.wifiConectada());
	}

	@Test
	void inicioSesion() {
		// Modo constants are lower-case, and google must come back as the same constant.
		InicioSesion received = new InicioSesion(new InicioSesion().ts(TS).ss(SS).modo(InicioSesion.Modo.google)
				.accessToken("at-1").cuentaId("C-1").dispositivo("D-1").toMessage());
		assertStamped(received);
		assertEquals(InicioSesion.Modo.google, received.modo());
		assertEquals("at-1", received.accessToken());
		assertEquals("C-1", received.cuentaId());
		assertEquals("D-1", received.dispositivo());
	}
}
