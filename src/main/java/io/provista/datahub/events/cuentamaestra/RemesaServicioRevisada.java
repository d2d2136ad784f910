/*
 * Wraps an Alexandria message as a typed event named "RemesaServicioRevisada" with the string
 * fields division and periodo and the Boolean field aprobada. All three live in the inherited
 * message and are set through chainable setters that remove the field when passed null. The string
 * getters return null when their field is absent.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RemesaServicioRevisada extends Event implements Serializable {

	public RemesaServicioRevisada() {
		super("RemesaServicioRevisada");
	}

	public RemesaServicioRevisada(Event event) {
		// Converts the given event to its message first, so any event carrying these fields can be
		// read as this type.
		this(event.toMessage());
	}

	public RemesaServicioRevisada(Message message) {
		super(message);
	}

    @Override
    public RemesaServicioRevisada ts(Instant instant) {
		super.ts(instant);
        return this;
    }

    @Override
    public RemesaServicioRevisada ss(String value) {
		super.ss(value);
        return this;
    }

	// division: String
	public String division() {
		return !this.message.contains("division") ? null : this.message.get("division").asString();
	}
	public RemesaServicioRevisada division(String value) {
		// Null removes division, so division() then returns null.
		if(value == null) this.message.remove("division");
		else this.message.set("division", value);
		return this;
	}

	// periodo: String
	public String periodo() {
		return !this.message.contains("periodo") ? null : this.message.get("periodo").asString();
	}
	public RemesaServicioRevisada periodo(String value) {
		if(value == null) this.message.remove("periodo");
		else this.message.set("periodo", value);
		return this;
	}

	// aprobada: Boolean
	public Boolean aprobada() {
		return this.message.get("aprobada").asBoolean();
	}
	public RemesaServicioRevisada aprobada(Boolean value) {
		// A null Boolean removes aprobada; otherwise the value is stored as given.
		if(value == null) this.message.remove("aprobada");
		else this.message.set("aprobada", value);
		return this;
	}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
