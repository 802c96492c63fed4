package consulta.fgts.apps4.br;

/** Code module of shared helpers; the services declare it, nothing of it is called. */
public class funcoes {
}
