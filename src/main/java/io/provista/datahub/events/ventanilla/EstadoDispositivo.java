/*
 * Wraps a device status event message that holds five optional string attributes. Getters return
 * null for a missing attribute, and chaining setters remove the attribute when given null, so a
 * read after a null write gives null.
 */
package io.provista.datahub.events.ventanilla;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class EstadoDispositivo extends Event implements Serializable {

	public EstadoDispositivo() {
		super("EstadoDispositivo");
	}

	/**
	 * Builds on another event's message, so every accessor here reads and writes that message.
	 */
	public EstadoDispositivo(Event event) {
		this(event.toMessage());
	}

	public EstadoDispositivo(Message message) {
		super(message);
	}

	@Override
	public EstadoDispositivo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public EstadoDispositivo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String dispositivo() {
		// Checks contains before get, so an absent attribute yields null; every getter in this
		// class follows the same pattern.
		return !message.contains("dispositivo") ? null
				: message.get("dispositivo").asString();
	}

	public String versionSistemaOperativo() {
		return !message.contains("versionSistemaOperativo") ? null
				: message.get("versionSistemaOperativo").asString();
	}

	public String versionApp() {
		return !message.contains("versionApp") ? null
				: message.get("versionApp").asString();
	}

	public String posicion() {
		return !message.contains("posicion") ? null
				: message.get("posicion").asString();
	}

	public String wifiConectada() {
		return !message.contains("wifiConectada") ? null
				: message.get("wifiConectada").asString();
	}

	public EstadoDispositivo dispositivo(String dispositivo) {
		// Null removes the attribute rather than storing it. Returns this, so calls can be
		// chained.
		if (dispositivo == null)
			this.message.remove("dispositivo");
		else
			this.message.set("dispositivo", dispositivo);
		return this;
	}

	public EstadoDispositivo versionSistemaOperativo(String versionSistemaOperativo) {
		if (versionSistemaOperativo == null)
			this.message.remove("versionSistemaOperativo");
		else
			this.message.set("versionSistemaOperativo", versionSistemaOperativo);
		return this;
	}

	public EstadoDispositivo versionApp(String versionApp) {
		if (versionApp == null)
			this.message.remove("versionApp");
		else
			this.message.set("versionApp", versionApp);
		return this;
	}

	public EstadoDispositivo posicion(String posicion) {
		if (posicion == null)
			this.message.remove("posicion");
		else
			this.message.set("posicion", posicion);
		return this;
	}

	public EstadoDispositivo wifiConectada(String wifiConectada) {
		if (wifiConectada == null)
			this.message.remove("wifiConectada");
		else
			this.message.set("wifiConectada", wifiConectada);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
