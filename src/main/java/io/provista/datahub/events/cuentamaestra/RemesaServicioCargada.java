/*
 * Wraps an Alexandria message as a typed event named "RemesaServicioCargada" that carries three
 * string fields: division, periodo and remesa. Each field is stored in the inherited message and
 * follows one pattern: the getter returns null when the field is absent, and the setter removes it
 * on null and otherwise sets it, returning this so calls chain, e.g. new
 * RemesaServicioCargada().division(d).periodo(p).remesa(r).
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RemesaServicioCargada extends Event implements Serializable {

	public RemesaServicioCargada() {
		super("RemesaServicioCargada");
	}

	public RemesaServicioCargada(Event event) {
		// Goes through toMessage so any event's attributes can be read with these accessors.
		this(event.toMessage());
	}

	public RemesaServicioCargada(Message message) {
		super(message);
	}

    @Override
    public RemesaServicioCargada ts(Instant instant) {
		// Returns this typed as RemesaServicioCargada to keep setter chains going.
		super.ts(instant);
        return this;
    }

    @Override
    public RemesaServicioCargada ss(String value) {
		super.ss(value);
        return this;
    }

	// division: String
	public String division() {
		return !this.message.contains("division") ? null : this.message.get("division").asString();
	}
	public RemesaServicioCargada division(String value) {
		if(value == null) this.message.remove("division");
		else this.message.set("division", value);
		return this;
	}

	// periodo: String
	public String periodo() {
		return !this.message.contains("periodo") ? null : this.message.get("periodo").asString();
	}
	public RemesaServicioCargada periodo(String value) {
		if(value == null) this.message.remove("periodo");
		else this.message.set("periodo", value);
		return this;
	}

	// remesa: String
	public String remesa() {
		// A message without remesa yields null here.
		return !this.message.contains("remesa") ? null : this.message.get("remesa").asString();
	}
	public RemesaServicioCargada remesa(String value) {
		// Null deletes remesa from the message rather than storing an empty value.
		if(value == null) this.message.remove("remesa");
		else this.message.set("remesa", value);
		return this;
	}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
