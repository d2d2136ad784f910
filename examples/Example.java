import io.intino.alexandria.message.Message;
import io.provista.datahub.events.contratacion.Contactos;
import io.provista.datahub.events.contratacion.Contactos.Contacto;

import java.time.Instant;
import java.util.List;

/**
 * A producer builds a Contactos event with one Contacto and its telefonos, hands on the Message,
 * and a consumer wraps that Message and reads the fields back.
 */
public class Example {

	public static void main(String[] args) {
		Contactos produced = new Contactos().ts(Instant.parse("2026-12-01T10:00:00Z")).ss("ventanilla").acuerdo("ACU-7");
		produced.contactoList().add(new Contacto().nombre("Ana Ruiz").email("ana@example.com").cargo("Gerente")
				.tipo(Contacto.Tipo.Comercial).telefonos(List.of("555-0101", "555-0102")));
		Message message = produced.toMessage();

		Contactos received = new Contactos(message);
		System.out.println("type: " + message.type());
		System.out.println("ts: " + message.get("ts").asInstant() + ", ss: " + message.get("ss").asString());
		System.out.println("acuerdo: " + received.acuerdo());
		for (Contacto contacto : received.contactoList())
			System.out.println("contacto: " + contacto.nombre() + " <" + contacto.email() + ">, " + contacto.cargo()
					+ ", " + contacto.tipo() + ", telefonos " + contacto.telefonos());
	}
}
