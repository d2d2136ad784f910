/*
 * Wraps an Alexandria message as a typed event named "IngresoDesasociado" with the same two string
 * fields, ingreso and cuenta, that live in the inherited message. Getters fall back to null for
 * absent fields, and setters remove the field on null and otherwise store it, returning this for
 * chaining.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class IngresoDesasociado extends Event implements Serializable {

	public IngresoDesasociado() {
		super("IngresoDesasociado");
	}

	public IngresoDesasociado(Event event) {
		// Takes the source event's message, so any event carrying these attributes can be read as
		// this type.
		this(event.toMessage());
	}

	public IngresoDesasociado(Message message) {
		super(message);
	}

    @Override
    public IngresoDesasociado ts(Instant instant) {
		// Returns this typed as IngresoDesasociado, so ts can be followed by ingreso(...) or
		// cuenta(...) in one chain.
		super.ts(instant);
        return this;
    }

    @Override
    public IngresoDesasociado ss(String value) {
		super.ss(value);
        return this;
    }

	// ingreso: String
	public String ingreso() {
		return !this.message.contains("ingreso") ? null : this.message.get("ingreso").asString();
	}
	public IngresoDesasociado ingreso(String value) {
		if(value == null) this.message.remove("ingreso");
		else this.message.set("ingreso", value);
		return this;
	}

	// cuenta: String
	public String cuenta() {
		return !this.message.contains("cuenta") ? null : this.message.get("cuenta").asString();
	}
	public IngresoDesasociado cuenta(String value) {
		// Clearing with null keeps cuenta out of the message entirely.
		if(value == null) this.message.remove("cuenta");
		else this.message.set("cuenta", value);
		return this;
	}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
