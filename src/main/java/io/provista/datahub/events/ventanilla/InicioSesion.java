/*
 * Wraps a login event message with a Modo value and three optional strings. The enum is stored as
 * its constant name and parsed back with valueOf, and each setter removes its attribute when given
 * null.
 */
package io.provista.datahub.events.ventanilla;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class InicioSesion extends Event implements Serializable {

	/**
	 * Constants are stored by their exact names, so the stored text must match these lowercase
	 * spellings.
	 */
	public enum Modo {password, facebook, google, twitter}

	public InicioSesion() {
		super("InicioSesion");
	}

	public InicioSesion(Event event) {
		this(event.toMessage());
	}

	public InicioSesion(Message message) {
		super(message);
	}

	@Override
	public InicioSesion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public InicioSesion ss(String ss) {
		super.ss(ss);
		return this;
	}

	public Modo modo() {
		// Throws IllegalArgumentException when the stored text is not one of the Modo names.
		return !message.contains("modo") ? null
				: Modo.valueOf(message.get("modo").asString());
	}

	public String accessToken() {
		return !message.contains("accessToken") ? null
				: message.get("accessToken").asString();
	}

	public String cuentaId() {
		return !message.contains("cuentaId") ? null
				: message.get("cuentaId").asString();
	}

	public String dispositivo() {
		return !message.contains("dispositivo") ? null
				: message.get("dispositivo").asString();
	}

	public InicioSesion modo(Modo modo) {
		// Writes name(), the text that modo() parses back, or removes the attribute when given
		// null.
		if (modo == null)
			this.message.remove("modo");
		else
			this.message.set("modo", modo.name());
		return this;
	}

	public InicioSesion accessToken(String accessToken) {
		if (accessToken == null)
			this.message.remove("accessToken");
		else
			this.message.set("accessToken", accessToken);
		return this;
	}

	public InicioSesion cuentaId(String cuentaId) {
		if (cuentaId == null)
			this.message.remove("cuentaId");
		else
			this.message.set("cuentaId", cuentaId);
		return this;
	}

	public InicioSesion dispositivo(String dispositivo) {
		if (dispositivo == null)
			this.message.remove("dispositivo");
		else
			this.message.set("dispositivo", dispositivo);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
