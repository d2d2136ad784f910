/*
 * Wraps an event message of type "TimbradoRechazado" with optional string fields id, tipo and
 * observaciones. Getters map an absent field to null. Setters delete the field on null and
 * otherwise overwrite it, returning this so calls chain on the shared message from Event.
 */
package io.provista.datahub.events.timbrado;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

@SuppressWarnings("all")
public class TimbradoRechazado extends Event implements Serializable {

	public TimbradoRechazado() {
		super("TimbradoRechazado");
	}

	/**
	 * Goes through toMessage, so the new object reads the given event's fields.
	 */
	public TimbradoRechazado(Event event) {
		this(event.toMessage());
	}

	public TimbradoRechazado(Message message) {
		super(message);
	}

	@Override
	public TimbradoRechazado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public TimbradoRechazado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String tipo() {
		return !message.contains("tipo") ? null : message.get("tipo").asString();
	}

	public String observaciones() {
		return !message.contains("observaciones") ? null : message.get("observaciones").asString();
	}

	public TimbradoRechazado id(String id) {
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public TimbradoRechazado tipo(String tipo) {
		if (tipo == null) this.message.remove("tipo");
		else this.message.set("tipo", tipo);
		return this;
	}

	public TimbradoRechazado observaciones(String observaciones) {
		if (observaciones == null) this.message.remove("observaciones");
		else this.message.set("observaciones", observaciones);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
