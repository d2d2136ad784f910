/*
 * Wraps an event message of type "AbortoTimbradoSolicitado" holding three optional strings: id,
 * tipo and observaciones. Getters return null for an absent field. Setters remove the field on
 * null, otherwise store the value, and return this; all state lives in the message inherited from
 * Event.
 */
package io.provista.datahub.events.timbrado;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

@SuppressWarnings("all")
public class AbortoTimbradoSolicitado extends Event implements Serializable {

	public AbortoTimbradoSolicitado() {
		super("AbortoTimbradoSolicitado");
	}

	/**
	 * Re-reads another event through its message, so same-named fields become visible through
	 * these getters.
	 */
	public AbortoTimbradoSolicitado(Event event) {
		this(event.toMessage());
	}

	public AbortoTimbradoSolicitado(Message message) {
		super(message);
	}

	@Override
	public AbortoTimbradoSolicitado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public AbortoTimbradoSolicitado ss(String ss) {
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

	public AbortoTimbradoSolicitado id(String id) {
		// Null clears the field, so id() then returns null rather than an empty value.
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public AbortoTimbradoSolicitado tipo(String tipo) {
		if (tipo == null) this.message.remove("tipo");
		else this.message.set("tipo", tipo);
		return this;
	}

	public AbortoTimbradoSolicitado observaciones(String observaciones) {
		if (observaciones == null) this.message.remove("observaciones");
		else this.message.set("observaciones", observaciones);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
