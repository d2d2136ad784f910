/*
 * TareaCerrada is a typed view over an event message with two string attributes, id and resultado.
 * Getters return null when an attribute is absent. Setters write the value, or remove it on null,
 * and return this for chaining.
 */
package io.provista.datahub.events;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class TareaCerrada extends Event implements Serializable {

	public TareaCerrada() {
		super("TareaCerrada");
	}

	public TareaCerrada(Event event) {
		this(event.toMessage());
	}

	public TareaCerrada(Message message) {
		super(message);
	}

	@Override
	public TareaCerrada ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public TareaCerrada ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * Returns null when the attribute is missing instead of reading an absent key.
	 */
	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String resultado() {
		return !message.contains("resultado") ? null : message.get("resultado").asString();
	}

	/**
	 * Null deletes the attribute rather than storing a null value.
	 */
	public TareaCerrada id(String id) {
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public TareaCerrada resultado(String resultado) {
		if (resultado == null) this.message.remove("resultado");
		else this.message.set("resultado", resultado);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
