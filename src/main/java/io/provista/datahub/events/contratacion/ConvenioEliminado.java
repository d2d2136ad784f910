/*
 * Event of type "ConvenioEliminado" with one optional text field, convenio, stored only in the
 * inherited message. The getter reads it, and the chainable setter writes it or removes it.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class ConvenioEliminado extends Event implements Serializable {

	public ConvenioEliminado() {
		 super("ConvenioEliminado");
        
	}

    /**
     * Reads the given event's message through toMessage and passes it to the message constructor.
     */
    public ConvenioEliminado(Event event) {
        this(event.toMessage());
    }
    public ConvenioEliminado(Message message) {
        super(message);
    }

    @Override
    public ConvenioEliminado ts(java.time.Instant ts) {
        super.ts(ts);
        
        return this;
    }

    @Override
    public ConvenioEliminado ss(String ss) {
        super.ss(ss);
        
        return this;
    }

    public String convenio() {
        return !message.contains("convenio") ? null : message.get("convenio").asString();
    }

    public ConvenioEliminado convenio(String convenio) {
        // Null clears the field rather than storing null, so convenio() returns null afterwards.
        if (convenio == null) this.message.remove("convenio");
        else this.message.set("convenio", convenio);
        return this;
    }

    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
