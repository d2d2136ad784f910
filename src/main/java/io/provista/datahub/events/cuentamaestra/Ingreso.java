/*
 * Wraps an Alexandria message as a typed event named "Ingreso" with the fields id, fecha,
 * numeroDocumento, division, referencia, observaciones, clase, origenIngreso, cecodiv, importe and
 * comprobante. Each getter reads from and each setter writes to the single inherited message, so
 * an instance is filled by chaining setters and read back through the same field names. The ts and
 * ss overrides keep that chain typed as Ingreso, and toMessage hands back the message holding
 * every field set so far.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class Ingreso extends Event implements Serializable {

	public Ingreso() {
		// Fixes the type name "Ingreso" for events created from scratch; the message-based
		// constructor keeps whatever type the message already carries.
		super("Ingreso");
	}

	public Ingreso(Event event) {
		// Converting through toMessage lets an event of any subclass be viewed with the Ingreso
		// accessors.
		this(event.toMessage());
	}

	public Ingreso(Message message) {
		super(message);
	}

    @Override
    public Ingreso ts(Instant instant) {
		// Narrowing the return type lets the timestamp be set mid-chain, e.g. new
		// Ingreso().ts(t).id(x).
		super.ts(instant);
        return this;
    }

    @Override
    public Ingreso ss(String value) {
		super.ss(value);
        return this;
    }

	// id: String
	public String id() {
		// Returns null for an absent id instead of reading a missing attribute.
		return !this.message.contains("id") ? null : this.message.get("id").asString();
	}
	public Ingreso id(String value) {
		if(value == null) this.message.remove("id");
		else this.message.set("id", value);
		return this;
	}

	// fecha: Instant
	public Instant fecha() {
		// An absent fecha gives null; a present one is read back as an Instant, the same type
		// fecha(Instant) stores.
		return !this.message.contains("fecha") ? null : this.message.get("fecha").asInstant();
	}
	public Ingreso fecha(Instant value) {
		// Null clears the field, so fecha() then returns null rather than the previous date.
		if(value == null) this.message.remove("fecha");
		else this.message.set("fecha", value);
		return this;
	}

	// numeroDocumento: Integer
	public Integer numeroDocumento() {
		return this.message.get("numeroDocumento").asInteger();
	}
	public Ingreso numeroDocumento(Integer value) {
		this.message.set("numeroDocumento", value);
		return this;
	}

	// division: String
	public String division() {
		// Like the other string getters, a missing division yields null.
		return !this.message.contains("division") ? null : this.message.get("division").asString();
	}
	public Ingreso division(String value) {
		if(value == null) this.message.remove("division");
		else this.message.set("division", value);
		return this;
	}

	// referencia: String
	public String referencia() {
		return !this.message.contains("referencia") ? null : this.message.get("referencia").asString();
	}
	public Ingreso referencia(String value) {
		if(value == null) this.message.remove("referencia");
		else this.message.set("referencia", value);
		return this;
	}

	// observaciones: String
	public String observaciones() {
		return !this.message.contains("observaciones") ? null : this.message.get("observaciones").asString();
	}
	public Ingreso observaciones(String value) {
		if(value == null) this.message.remove("observaciones");
		else this.message.set("observaciones", value);
		return this;
	}

	// clase: String
	public String clase() {
		return !this.message.contains("clase") ? null : this.message.get("clase").asString();
	}
	public Ingreso clase(String value) {
		if(value == null) this.message.remove("clase");
		else this.message.set("clase", value);
		return this;
	}

	// origenIngreso: String
	public String origenIngreso() {
		return !this.message.contains("origenIngreso") ? null : this.message.get("origenIngreso").asString();
	}
	public Ingreso origenIngreso(String value) {
		if(value == null) this.message.remove("origenIngreso");
		else this.message.set("origenIngreso", value);
		return this;
	}

	// cecodiv: String
	public String cecodiv() {
		return !this.message.contains("cecodiv") ? null : this.message.get("cecodiv").asString();
	}
	public Ingreso cecodiv(String value) {
		if(value == null) this.message.remove("cecodiv");
		else this.message.set("cecodiv", value);
		return this;
	}

	// importe: Long
	public Long importe() {
		return this.message.get("importe").asLong();
	}
	public Ingreso importe(Long value) {
		// A null importe removes the attribute instead of storing an empty value.
		if(value == null) this.message.remove("importe");
		else this.message.set("importe", value);
		return this;
	}

	// comprobante: String
	public String comprobante() {
		return !this.message.contains("comprobante") ? null : this.message.get("comprobante").asString();
	}
	public Ingreso comprobante(String value) {
		if(value == null) this.message.remove("comprobante");
		else this.message.set("comprobante", value);
		return this;
	}


    @Override
    public Message toMessage() {
        // Returns the superclass message unchanged; the override adds no behaviour of its own.
        return super.toMessage();
    }
}
