/*
 * Same two-field shape as the approved variant, cuenta and periodo, but on a message typed under
 * this class's own name. Getters return null for a missing field, and setters delete the field on
 * null instead of storing it. Chained setters, plus ts and ss narrowed to this type, fill the
 * message that toMessage returns.
 */
package io.provista.datahub.events.generadores;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class EstadoCuentaRechazado extends Event implements Serializable {
	/**
	 * Starts an empty message under this class's name, with fields added later through the
	 * setters.
	 */
	public EstadoCuentaRechazado() {
		super("EstadoCuentaRechazado");
	}

	public EstadoCuentaRechazado(Event event) {
		this(event.toMessage());
	}

	public EstadoCuentaRechazado(Message message) {
		super(message);
	}

	@Override
	public EstadoCuentaRechazado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public EstadoCuentaRechazado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	public EstadoCuentaRechazado cuenta(String cuenta) {
		if (cuenta == null)
			this.message.remove("cuenta");
		else
			this.message.set("cuenta", cuenta);
		return this;
	}

	public EstadoCuentaRechazado periodo(String periodo) {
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
