/*
 * Chainable wrapper around an event message with string fields cuenta and periodo. A getter
 * returns null when its field is missing, and a setter given null deletes the field, so absent and
 * null read the same. ts, ss and the setters all return this so one expression can build the
 * event.
 */
package io.provista.datahub.events.generadores;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class ExpedientePago extends Event implements Serializable {
	public ExpedientePago() {
		super("ExpedientePago");
	}

	public ExpedientePago(Event event) {
		this(event.toMessage());
	}

	/**
	 * Wraps the given message, and the setters below then write into it.
	 */
	public ExpedientePago(Message message) {
		super(message);
	}

	@Override
	public ExpedientePago ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public ExpedientePago ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	public ExpedientePago cuenta(String cuenta) {
		if (cuenta == null)
			this.message.remove("cuenta");
		else
			this.message.set("cuenta", cuenta);
		return this;
	}

	public ExpedientePago periodo(String periodo) {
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
