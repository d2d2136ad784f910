/*
 * Wraps a device event message with five optional string attributes. Each attribute has a getter
 * that returns null when it is missing and a chaining setter that removes it when given null.
 */
package io.provista.datahub.events.ventanilla;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Dispositivo extends Event implements Serializable {

	public Dispositivo() {
		super("Dispositivo");
	}

	/**
	 * Builds on another event's message, so reads and writes act on that message.
	 */
	public Dispositivo(Event event) {
		this(event.toMessage());
	}

	public Dispositivo(Message message) {
		super(message);
	}

	@Override
	public Dispositivo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Dispositivo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		// Checks contains first, so a missing attribute reads as null instead of being fetched
		// with get.
		return !message.contains("id") ? null
				: message.get("id").asString();
	}

	public String sistemaOperativo() {
		return !message.contains("sistemaOperativo") ? null
				: message.get("sistemaOperativo").asString();
	}

	public String tipoDispositivo() {
		return !message.contains("tipoDispositivo") ? null
				: message.get("tipoDispositivo").asString();
	}

	public String marcaDispositivo() {
		return !message.contains("marcaDispositivo") ? null
				: message.get("marcaDispositivo").asString();
	}

	public String modeloDispositivo() {
		return !message.contains("modeloDispositivo") ? null
				: message.get("modeloDispositivo").asString();
	}

	public Dispositivo id(String id) {
		// Null removes the attribute instead of storing it, so a later read returns null. Returns
		// this so setters can be chained.
		if (id == null)
			this.message.remove("id");
		else
			this.message.set("id", id);
		return this;
	}

	public Dispositivo sistemaOperativo(String sistemaOperativo) {
		if (sistemaOperativo == null)
			this.message.remove("sistemaOperativo");
		else
			this.message.set("sistemaOperativo", sistemaOperativo);
		return this;
	}

	public Dispositivo tipoDispositivo(String tipoDispositivo) {
		if (tipoDispositivo == null)
			this.message.remove("tipoDispositivo");
		else
			this.message.set("tipoDispositivo", tipoDispositivo);
		return this;
	}

	public Dispositivo marcaDispositivo(String marcaDispositivo) {
		if (marcaDispositivo == null)
			this.message.remove("marcaDispositivo");
		else
			this.message.set("marcaDispositivo", marcaDispositivo);
		return this;
	}

	public Dispositivo modeloDispositivo(String modeloDispositivo) {
		if (modeloDispositivo == null)
			this.message.remove("modeloDispositivo");
		else
			this.message.set("modeloDispositivo", modeloDispositivo);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}
}
