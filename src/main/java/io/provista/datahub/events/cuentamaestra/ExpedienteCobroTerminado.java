/*
 * Wraps a Message named "ExpedienteCobroTerminado" as an event with cuenta and periodo text
 * attributes. Each getter returns null when its attribute is absent, each setter given null
 * removes the attribute, and the setters and the ts and ss overrides return this so calls can be
 * chained.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class ExpedienteCobroTerminado extends Event implements Serializable {

	public ExpedienteCobroTerminado() {
		super("ExpedienteCobroTerminado");
	}

	public ExpedienteCobroTerminado(Event event) {
		this(event.toMessage());
	}

	public ExpedienteCobroTerminado(Message message) {
		super(message);
	}

	/**
	 * Narrows the inherited setter's return type so it chains with cuenta and periodo.
	 */
	public ExpedienteCobroTerminado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	public ExpedienteCobroTerminado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	public ExpedienteCobroTerminado cuenta(String cuenta) {
		if (cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	}

	public ExpedienteCobroTerminado periodo(String periodo) {
		if (periodo == null) this.message.remove("periodo");
		else this.message.set("periodo", periodo);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}

}
