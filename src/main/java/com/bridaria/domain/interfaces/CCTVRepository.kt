package com.bridaria.domain.interfaces

interface CCTVRepository
