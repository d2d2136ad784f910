/*
 * ComandoEjecutado is a typed view over an event message with two string attributes, nombre and
 * usuario. Getters return null when an attribute is absent. Setters store a value, or remove the
 * attribute on null, and return this for chaining. The inherited message holds all the state.
 */
package io.provista.datahub.events;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class ComandoEjecutado extends Event implements Serializable {

	public ComandoEjecutado() {
		super("ComandoEjecutado");
	}

	/**
	 * Wraps the message returned by the other event's toMessage().
	 */
	public ComandoEjecutado(Event event) {
		this(event.toMessage());
	}

	public ComandoEjecutado(Message message) {
		super(message);
	}

	@Override
	public ComandoEjecutado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public ComandoEjecutado ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * Returns null when the attribute is absent instead of reading a missing key.
	 */
	public String nombre() {
		return !message.contains("nombre") ? null : message.get("nombre").asString();
	}

	public String usuario() {
		return !message.contains("usuario") ? null : message.get("usuario").asString();
	}

	/**
	 * Null deletes the attribute, so nombre() reads back null afterwards.
	 */
	public ComandoEjecutado nombre(String nombre) {
		if (nombre == null) this.message.remove("nombre");
		else this.message.set("nombre", nombre);
		return this;
	}

	public ComandoEjecutado usuario(String usuario) {
		if (usuario == null) this.message.remove("usuario");
		else this.message.set("usuario", usuario);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
