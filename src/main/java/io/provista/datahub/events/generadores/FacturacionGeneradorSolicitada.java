/*
 * Chainable view over an event message with just two string fields, id and periodo. A missing
 * field reads as null, and setting null removes it. The setters and the narrowed ts and ss return
 * this so a request can be built in one expression and handed on through toMessage.
 */
package io.provista.datahub.events.generadores;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class FacturacionGeneradorSolicitada extends Event implements Serializable {
	public FacturacionGeneradorSolicitada() {
		super("FacturacionGeneradorSolicitada");
	}

	/**
	 * Any event is accepted, and only its message is kept.
	 */
	public FacturacionGeneradorSolicitada(Event event) {
		this(event.toMessage());
	}

	public FacturacionGeneradorSolicitada(Message message) {
		super(message);
	}

	@Override
	public FacturacionGeneradorSolicitada ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public FacturacionGeneradorSolicitada ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	/**
	 * Overwrites an earlier id; null deletes the key.
	 */
	public FacturacionGeneradorSolicitada id(String id) {
		if (id == null)
			this.message.remove("id");
		else
			this.message.set("id", id);
		return this;
	}

	public FacturacionGeneradorSolicitada periodo(String periodo) {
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
