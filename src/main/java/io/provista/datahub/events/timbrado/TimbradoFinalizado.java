/*
 * Wraps an event message of type "TimbradoFinalizado" with four optional string fields: id, uuid,
 * tipo and observaciones. Each getter returns null when its field is missing. Each setter removes
 * the field on null, otherwise stores the value, and returns this for chaining. Reads and writes
 * share the single message kept by the Event base.
 */
package io.provista.datahub.events.timbrado;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

@SuppressWarnings("all")
public class TimbradoFinalizado extends Event implements Serializable {

	public TimbradoFinalizado() {
		super("TimbradoFinalizado");
	}

	/**
	 * Converts the event to its message and reuses the Message constructor.
	 */
	public TimbradoFinalizado(Event event) {
		this(event.toMessage());
	}

	public TimbradoFinalizado(Message message) {
		super(message);
	}

	@Override
	public TimbradoFinalizado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public TimbradoFinalizado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String uuid() {
		return !message.contains("uuid") ? null : message.get("uuid").asString();
	}

	public String tipo() {
		return !message.contains("tipo") ? null : message.get("tipo").asString();
	}

	public String observaciones() {
		return !message.contains("observaciones") ? null : message.get("observaciones").asString();
	}

	public TimbradoFinalizado id(String id) {
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public TimbradoFinalizado uuid(String uuid) {
		// Passing null drops uuid from the message entirely instead of keeping a null entry.
		if (uuid == null) this.message.remove("uuid");
		else this.message.set("uuid", uuid);
		return this;
	}

	public TimbradoFinalizado tipo(String tipo) {
		if (tipo == null) this.message.remove("tipo");
		else this.message.set("tipo", tipo);
		return this;
	}

	public TimbradoFinalizado observaciones(String observaciones) {
		if (observaciones == null) this.message.remove("observaciones");
		else this.message.set("observaciones", observaciones);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
