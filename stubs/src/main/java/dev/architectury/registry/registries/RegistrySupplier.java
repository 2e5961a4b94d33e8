// Stand-in of Architectury.
package dev.architectury.registry.registries;
public record RegistrySupplier<T>(T get) {}
