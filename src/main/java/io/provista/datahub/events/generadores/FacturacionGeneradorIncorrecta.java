/*
 * Wraps an event message with four string fields: id, periodo, cuenta and rpp. Each getter returns
 * null when its key is absent, and each setter removes the key on null, so an unset field and a
 * field cleared with null look the same to readers. Setters and the narrowed ts and ss return this
 * for chaining. toMessage exposes the message that all of them edit.
 */
package io.provista.datahub.events.generadores;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class FacturacionGeneradorIncorrecta extends Event implements Serializable {
	public FacturacionGeneradorIncorrecta() {
		super("FacturacionGeneradorIncorrecta");
	}

	/**
	 * Converts any event through its message, without checking that event's type.
	 */
	public FacturacionGeneradorIncorrecta(Event event) {
		this(event.toMessage());
	}

	public FacturacionGeneradorIncorrecta(Message message) {
		super(message);
	}

	@Override
	public FacturacionGeneradorIncorrecta ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public FacturacionGeneradorIncorrecta ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String rpp() {
		return !message.contains("rpp") ? null : message.get("rpp").asString();
	}

	public FacturacionGeneradorIncorrecta id(String id) {
		if (id == null)
			this.message.remove("id");
		else
			this.message.set("id", id);
		return this;
	}

	public FacturacionGeneradorIncorrecta periodo(String periodo) {
		if (periodo == null)
			this.message.remove("periodo");
		else
			this.message.set("periodo", periodo);
		return this;
	}

	public FacturacionGeneradorIncorrecta cuenta(String cuenta) {
		if (cuenta == null)
			this.message.remove("cuenta");
		else
			this.message.set("cuenta", cuenta);
		return this;
	}

	/**
	 * Last of the four setters; the order of these calls does not matter because each touches only
	 * its own key.
	 */
	public FacturacionGeneradorIncorrecta rpp(String rpp) {
		if (rpp == null)
			this.message.remove("rpp");
		else
			this.message.set("rpp", rpp);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}


}
