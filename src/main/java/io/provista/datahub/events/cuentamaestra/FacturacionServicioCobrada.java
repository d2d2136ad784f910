/*
 * Wraps an Alexandria message as a typed event named "FacturacionServicioCobrada" and exposes its
 * periodo, cuenta and tasaIva fields through paired getters and setters that all read and write
 * the one inherited message. Setters return this, so an event is built in one chain, e.g. new
 * FacturacionServicioCobrada().ts(instant).periodo(p).cuenta(c).
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class FacturacionServicioCobrada extends Event implements Serializable {

	public FacturacionServicioCobrada() {
		// The string given to the superclass is the event type name; the other two constructors
		// take it from the message they receive.
		super("FacturacionServicioCobrada");
	}

	public FacturacionServicioCobrada(Event event) {
		// Goes through toMessage, so an event built as another class can be re-read with this
		// class's accessors.
		this(event.toMessage());
	}

	public FacturacionServicioCobrada(Message message) {
		super(message);
	}

    @Override
    public FacturacionServicioCobrada ts(Instant instant) {
		super.ts(instant);
        return this;
    }

    @Override
    public FacturacionServicioCobrada ss(String value) {
		super.ss(value);
        return this;
    }

	// periodo: String
	public String periodo() {
		// An absent periodo yields null rather than a lookup of a missing attribute.
		return !this.message.contains("periodo") ? null : this.message.get("periodo").asString();
	}
	public FacturacionServicioCobrada periodo(String value) {
		// Null removes the attribute, so periodo() afterwards returns null instead of a stale
		// value.
		if(value == null) this.message.remove("periodo");
		else this.message.set("periodo", value);
		return this;
	}

	// cuenta: String
	public String cuenta() {
		return !this.message.contains("cuenta") ? null : this.message.get("cuenta").asString();
	}
	public FacturacionServicioCobrada cuenta(String value) {
		if(value == null) this.message.remove("cuenta");
		else this.message.set("cuenta", value);
		return this;
	}

	// tasaIva: Integer
	public Integer tasaIva() {
		return this.message.get("tasaIva").asInteger();
	}
	public FacturacionServicioCobrada tasaIva(Integer value) {
		this.message.set("tasaIva", value);
		return this;
	}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
