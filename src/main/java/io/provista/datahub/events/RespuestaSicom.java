/*
 * RespuestaSicom is a typed view over an event message holding an operation, a frame string, a
 * success flag and observations. The string getters return null when an attribute is absent. Every
 * setter, including the Boolean one, removes the attribute on null and returns this for chaining.
 * The inherited message is the only store.
 */
package io.provista.datahub.events;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RespuestaSicom extends Event implements Serializable {

	public RespuestaSicom() {
		super("RespuestaSicom");
	}

	public RespuestaSicom(Event event) {
		this(event.toMessage());
	}

	public RespuestaSicom(Message message) {
		super(message);
	}

	@Override
	public RespuestaSicom ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public RespuestaSicom ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * Returns null when the attribute is absent instead of reading a missing key.
	 */
	public String operacion() {
		return !message.contains("operacion") ? null : message.get("operacion").asString();
	}

	public String trama() {
		return !message.contains("trama") ? null : message.get("trama").asString();
	}

	/**
	 * Has no presence check, unlike the string getters, so the result for an absent flag depends
	 * on what Message.get returns for a missing key.
	 */
	public Boolean exito() {
		return message.get("exito").asBoolean();
	}

	public String observaciones() {
		return !message.contains("observaciones") ? null : message.get("observaciones").asString();
	}

	public RespuestaSicom operacion(String operacion) {
		if (operacion == null) this.message.remove("operacion");
		else this.message.set("operacion", operacion);
		return this;
	}

	public RespuestaSicom trama(String trama) {
		if (trama == null) this.message.remove("trama");
		else this.message.set("trama", trama);
		return this;
	}

	/**
	 * Null removes the flag from the message rather than storing a null Boolean.
	 */
	public RespuestaSicom exito(Boolean exito) {
		if (exito == null) this.message.remove("exito");
		else this.message.set("exito", exito);
		return this;
	}

	public RespuestaSicom observaciones(String observaciones) {
		if (observaciones == null) this.message.remove("observaciones");
		else this.message.set("observaciones", observaciones);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
