/*
 * Typed view over an event message that carries two string fields, cuenta and periodo. Each getter
 * returns null when its field is absent. Each setter removes the field when given null, so writing
 * null and reading back gives null again. Setters and the ts and ss overrides return this, so an
 * event can be built in one chained expression before toMessage hands over the message.
 */
package io.provista.datahub.events.generadores;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class EstadoCuentaAprobado extends Event implements Serializable {
	public EstadoCuentaAprobado() {
		super("EstadoCuentaAprobado");
	}

	/**
	 * Accepts an event of any type by going through its message.
	 */
	public EstadoCuentaAprobado(Event event) {
		this(event.toMessage());
	}

	public EstadoCuentaAprobado(Message message) {
		super(message);
	}

	@Override
	public EstadoCuentaAprobado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public EstadoCuentaAprobado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	public EstadoCuentaAprobado cuenta(String cuenta) {
		if (cuenta == null)
			this.message.remove("cuenta");
		else
			this.message.set("cuenta", cuenta);
		return this;
	}

	public EstadoCuentaAprobado periodo(String periodo) {
		if (periodo == null)
			this.message.remove("periodo");
		else
			this.message.set("periodo", periodo);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}


}
