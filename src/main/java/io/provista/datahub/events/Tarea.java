/*
 * Tarea is a typed view over an event message carrying four string attributes: id, tipo, contexto
 * and objeto. Each getter returns null when its attribute is absent. Each setter writes the value,
 * or deletes the attribute on null, and returns this so several setters can be chained. All state
 * lives in the inherited message.
 */
package io.provista.datahub.events;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Tarea extends Event implements Serializable {

	public Tarea() {
		super("Tarea");
	}

	/**
	 * Builds this view from the message returned by the other event's toMessage().
	 */
	public Tarea(Event event) {
		this(event.toMessage());
	}

	public Tarea(Message message) {
		super(message);
	}

	@Override
	public Tarea ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Tarea ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * The presence check avoids reading a missing key and yields null instead.
	 */
	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String tipo() {
		return !message.contains("tipo") ? null : message.get("tipo").asString();
	}

	public String contexto() {
		return !message.contains("contexto") ? null : message.get("contexto").asString();
	}

	public String objeto() {
		return !message.contains("objeto") ? null : message.get("objeto").asString();
	}

	/**
	 * Null removes the attribute, so id() then returns null.
	 */
	public Tarea id(String id) {
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public Tarea tipo(String tipo) {
		if (tipo == null) this.message.remove("tipo");
		else this.message.set("tipo", tipo);
		return this;
	}

	public Tarea contexto(String contexto) {
		if (contexto == null) this.message.remove("contexto");
		else this.message.set("contexto", contexto);
		return this;
	}

	public Tarea objeto(String objeto) {
		if (objeto == null) this.message.remove("objeto");
		else this.message.set("objeto", objeto);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
