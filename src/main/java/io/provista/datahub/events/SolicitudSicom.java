/*
 * SolicitudSicom is a typed view over an event message with two string attributes, operacion and
 * trama. Getters return null when an attribute is missing. Setters store a value, or remove the
 * attribute on null, and return this so calls can be chained.
 */
package io.provista.datahub.events;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class SolicitudSicom extends Event implements Serializable {

	public SolicitudSicom() {
		super("SolicitudSicom");
	}

	public SolicitudSicom(Event event) {
		this(event.toMessage());
	}

	public SolicitudSicom(Message message) {
		super(message);
	}

	@Override
	public SolicitudSicom ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public SolicitudSicom ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * The presence check turns a missing attribute into null.
	 */
	public String operacion() {
		return !message.contains("operacion") ? null : message.get("operacion").asString();
	}

	public String trama() {
		return !message.contains("trama") ? null : message.get("trama").asString();
	}

	/**
	 * Null deletes the attribute instead of storing it.
	 */
	public SolicitudSicom operacion(String operacion) {
		if (operacion == null) this.message.remove("operacion");
		else this.message.set("operacion", operacion);
		return this;
	}

	public SolicitudSicom trama(String trama) {
		if (trama == null) this.message.remove("trama");
		else this.message.set("trama", trama);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
