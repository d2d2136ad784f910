/*
 * Wraps an Alexandria message as a typed event named "IngresoAsociado" that carries two string
 * fields, ingreso and cuenta. Both are kept in the inherited message: getters return null when a
 * field is absent, and setters return this so the two can be chained after construction.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class IngresoAsociado extends Event implements Serializable {

	public IngresoAsociado() {
		super("IngresoAsociado");
	}

	public IngresoAsociado(Event event) {
		// Re-reads another event's message, so its ingreso and cuenta attributes become reachable
		// through these accessors.
		this(event.toMessage());
	}

	public IngresoAsociado(Message message) {
		super(message);
	}

    @Override
    public IngresoAsociado ts(Instant instant) {
		super.ts(instant);
        return this;
    }

    @Override
    public IngresoAsociado ss(String value) {
		super.ss(value);
        return this;
    }

	// ingreso: String
	public String ingreso() {
		return !this.message.contains("ingreso") ? null : this.message.get("ingreso").asString();
	}
	public IngresoAsociado ingreso(String value) {
		// Null removes the attribute, so ingreso() afterwards returns null.
		if(value == null) this.message.remove("ingreso");
		else this.message.set("ingreso", value);
		return this;
	}

	// cuenta: String
	public String cuenta() {
		// A message without cuenta yields null here.
		return !this.message.contains("cuenta") ? null : this.message.get("cuenta").asString();
	}
	public IngresoAsociado cuenta(String value) {
		if(value == null) this.message.remove("cuenta");
		else this.message.set("cuenta", value);
		return this;
	}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
