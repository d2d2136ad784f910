/*
 * Event of type "ContratoEliminado" holding a single optional text field, contrato, kept in the
 * inherited message and accessed through a getter and a chainable setter.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class ContratoEliminado extends Event implements Serializable {

	public ContratoEliminado() {
		 super("ContratoEliminado");
        
	}

    public ContratoEliminado(Event event) {
        this(event.toMessage());
    }
    public ContratoEliminado(Message message) {
        super(message);
    }

    @Override
    public ContratoEliminado ts(java.time.Instant ts) {
        super.ts(ts);
        
        return this;
    }

    @Override
    public ContratoEliminado ss(String ss) {
        super.ss(ss);
        
        return this;
    }

    public String contrato() {
        // Returns null when the key is missing; otherwise returns the stored value converted with
        // asString.
        return !message.contains("contrato") ? null : message.get("contrato").asString();
    }

    public ContratoEliminado contrato(String contrato) {
        // A null argument removes the key, which keeps the getter's null result in line with an
        // unset field.
        if (contrato == null) this.message.remove("contrato");
        else this.message.set("contrato", contrato);
        return this;
    }

    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
